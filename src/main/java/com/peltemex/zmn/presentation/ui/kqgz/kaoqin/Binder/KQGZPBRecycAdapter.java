/*
 * Binds a list of TaskRegisterList entries to header cells, each showing a name coloured by
 * whether it is today and an image that reflects its checked flag. The caller supplies the list at
 * construction and registers a listener with setonItemClickListener. A tap on a cell's btn_ly
 * passes that entry's desc to the listener's Choose method. The list is held by reference and read
 * by getItemCount and onBindViewHolder, so changes to it appear only after the caller notifies the
 * adapter.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TaskRegisterList;

import java.util.List;

public class KQGZPBRecycAdapter extends RecyclerView.Adapter<KQGZPBRecycAdapter.ViewHolder> {


    /**
     * Used both for resource colour lookups and as the Glide request context.
     */
    private Context mContext;
    private List<TaskRegisterList> detailList;
    /**
     * Null until setonItemClickListener is called; taps before then are ignored by the null check
     * in the click handler.
     */
    private onItemClickListener listener;

    public KQGZPBRecycAdapter(Context mContext, List<TaskRegisterList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kqgz_pb_listview_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Captured as final so the click listener created below reports the entry bound at this
        // moment.
        final TaskRegisterList Bean = detailList.get(position);
        holder.tv_name.setText(Bean.getName());
        // Only an isToday of exactly 1 gets orange2; any other value, including 0, falls to
        // black_1f. Both branches set a colour, so a reused holder never keeps the previous
        // entry's colour.
        if (Bean.getIsToday() == 1) {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.orange2));
        } else {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black_1f));
        }

        // The same exactly-1 rule applies to isChecked, which chooses between the two mipmap
        // images loaded into btn_status through Glide.
        if (Bean.getIsChecked() == 1) {
            Glide.with(mContext).load(R.mipmap.kqgz_y).into(holder.btn_status);
        } else {
            Glide.with(mContext).load(R.mipmap.kqgz_pb_choose_n).into(holder.btn_status);
        }

        // Each bind installs a new listener that replaces the earlier one on this view.
        holder.btn_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.Choose(view, Bean.getDesc());
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView btn_status;
        TextView tv_name;
        LinearLayout btn_ly;
        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_left);
            btn_status = view.findViewById(R.id.btn_status);
            btn_ly = view.findViewById(R.id.btn_ly);
        }
    }

    public interface onItemClickListener {
        void Choose(View view, String desc);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;

    }

    /**
     * Returning the position makes every position its own view type, so RecyclerView reuses a
     * holder only for the same position. onCreateViewHolder ignores viewType, so every type still
     * inflates kqgz_pb_listview_title.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}

/*
 * Binds TaskRegisterList entries to date header cells whose name is orange2 when isToday is 1 and
 * black_1f otherwise. A tap on a cell's btn_ly passes the entry's desc to the listener's DateClick
 * method, which is registered through setonItemClickListener. The layout used is
 * kqgz_listview_title, and no checked-state image is shown.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TaskRegisterList;

import java.util.List;

public class KQGZRecycAdapter extends RecyclerView.Adapter<KQGZRecycAdapter.ViewHolder> {


    private Context mContext;
    private List<TaskRegisterList> detailList;
    /**
     * Null until set; taps that arrive before then are dropped by the null check.
     */
    private onItemClickListener listener;
    public KQGZRecycAdapter(Context mContext, List<TaskRegisterList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }
    @Override
    public int getItemCount() {
        return detailList.size();
    }

    @Override
    public KQGZRecycAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kqgz_listview_title, parent, false);
        return new KQGZRecycAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final KQGZRecycAdapter.ViewHolder holder, final int position) {
        final TaskRegisterList bean = detailList.get(position);
        holder.tv_name.setText(bean.getName());
        // Any isToday other than 1 takes the else branch. Setting a colour in both branches keeps
        // a rebound holder from showing a stale colour.
        if (bean.getIsToday() == 1) {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.orange2));
        }else{
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black_1f));
        }
        // The handler captures the final bean, so the tap reports the desc of the entry bound at
        // this position.
        holder.btn_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.DateClick(view,bean.getDesc());
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        LinearLayout btn_ly;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_left);
            btn_ly = view.findViewById(R.id.btn_ly);
        }
    }

    public interface onItemClickListener {
        void DateClick(View view, String desc);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;

    }


    /**
     * Each position gets its own view type, so a holder is only ever rebound to the position it
     * was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}

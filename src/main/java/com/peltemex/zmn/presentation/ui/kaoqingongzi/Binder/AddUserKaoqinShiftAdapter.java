/*
 * Shows a RecyclerView list of TypeList entries, each row showing the entry's name and an icon
 * that reflects its chosen flag. Taps on a row's choice area go to the one registered listener,
 * along with that entry's data id. The constructor's list is held by reference and this adapter
 * never changes the flag itself, so the caller changes selection by editing the TypeList objects
 * and notifying the adapter.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder;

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
import com.peltemex.zmn.model.TypeList;

import java.util.List;

public class AddUserKaoqinShiftAdapter extends RecyclerView.Adapter<AddUserKaoqinShiftAdapter.ViewHolder> {

    /**
     * Backing list shared with the caller; its size is the row count.
     */
    private List<TypeList> beanList;
    private Context mContext;
    private onItemClickListener listener;

    public AddUserKaoqinShiftAdapter(Context mContext, List<TypeList> beanList) {
        this.mContext = mContext;
        this.beanList = beanList;
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params without adding it to the parent here.
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.kq_gz_add_user_kaoqin_shift_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tv_name.setText(beanList.get(position).getName());
        // Both branches load an image, so a recycled holder never keeps the icon of the entry it
        // showed before.
        if (beanList.get(position).isChoose()){
            Glide.with(mContext)
                    .load(R.mipmap.kqgz_user_k_y)
                    .into(holder.img_status);
        }else {
            Glide.with(mContext)
                    .load(R.mipmap.kqgz_user_n)
                    .into(holder.img_status);
        }
        // A new click handler replaces the old one on every bind; it looks up the entry at the
        // position captured when this bind ran.
        holder.btn_choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setonItemClickListener has been called.
                if (listener != null) {
                    listener.onItemClickListener(v, beanList.get(position).getDataId());
                }
            }
        });

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout btn_choice;
        ImageView img_status;
        TextView tv_name;

        public ViewHolder(View parentView) {
            super(parentView);
            btn_choice = parentView.findViewById(R.id.btn_choice);
            img_status = parentView.findViewById(R.id.img_status);
            tv_name = parentView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Row-tap callback; it receives the tapped view and the entry's data id, not its position.
     */
    public interface onItemClickListener {

        public void onItemClickListener(View v, int dataId);

    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }







}

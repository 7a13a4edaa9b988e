/*
 * Shows a list of TypeList entries, each with a name and a status image that Glide loads from one
 * of two mipmaps depending on isChoose(). A tap on an item's btn_choice reports that entry's
 * dataId to the registered listener. The adapter never changes isChoose itself. The caller must
 * update the entry and notify the adapter for the image to change.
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

public class KqGzItemSearchBanciRecycAdapter extends RecyclerView.Adapter<KqGzItemSearchBanciRecycAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference, so changes the caller makes to this list take effect on the next notify.
     */
    private List<TypeList> beanList ;
    public KqGzItemSearchBanciRecycAdapter(Context context, List<TypeList> list) {
        mContext = context;
        beanList = list;
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.kq_gz_item_search_banci_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_name.setText(beanList.get(position).getName());

        // Both branches load an image into the same view. A reused holder therefore always shows
        // this entry's state, not the last one's.
        if (beanList.get(position).isChoose()) {
            Glide.with(mContext).load(R.mipmap.kqgz_user_k_y).into(holder.img_status);
        } else {
            Glide.with(mContext).load(R.mipmap.kqgz_user_n).into(holder.img_status);
        }

        // The listener reads the list at tap time using the position bound here. After editing the
        // list, the caller must notify the adapter so the bound positions and the list stay in
        // step.
        holder.btn_choice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped while no listener is registered.
                if(listener !=null){
                    listener.onItemClickListener(v,beanList.get(position).getDataId());
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout  btn_choice;
        ImageView img_status;
        TextView tv_name;
        public ViewHolder(View itemView) {
            super(itemView);
            btn_choice = (LinearLayout) itemView.findViewById(R.id.btn_choice);

            img_status = itemView.findViewById(R.id.img_status);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
    private onItemClickListener listener;
    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }
    public interface onItemClickListener {
        void onItemClickListener(View view,int dataId);
    }
}

/*
 * Binds a list of DataList items to a RecyclerView, with one kqgz_shift_item row per item showing
 * its name. Each row's background comes from the item's isChoose flag. A tap on the name goes to
 * the optional listener as the view, the item's data id and its name. The adapter keeps the
 * caller's list by reference, so the caller changes the selection flags on that list and then
 * notifies the adapter to redraw.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

public class KQGZSignRecycAdapter extends RecyclerView.Adapter<KQGZSignRecycAdapter.ViewHolder> {
    private Context mContext;
    private List<DataList> beanList;
    public KQGZSignRecycAdapter(Context context, List<DataList> beanList) {
        this.mContext = context;
        this.beanList = beanList;
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.kqgz_shift_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_name.setText(beanList.get(position).getName());
        // Chosen rows get the bg_shape_e9f3ff_5dp background and other rows get
        // bg_shape_f6f6fa_5dp. Both branches set a background, so a recycled holder never keeps
        // the previous row's look.
        if(beanList.get(position).isChoose()){
            holder.tv_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_e9f3ff_5dp));
        }else{
            holder.tv_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_f6f6fa_5dp));
        }
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, the tap is ignored.
                if (listener != null) {
                    listener.onItemClickListener(v,beanList.get(position).getDataId(),beanList.get(position).getName());
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_name;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface onItemClickListener {
        void onItemClickListener(View v,int id,String name);
    }

    private onItemClickListener listener;
    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

}

/*
 * Fills a RecyclerView from a list of DataList rows. Each row inflates lsg_gz_detail_item and
 * copies four getters (desc, key string, value string and str) into four TextViews held by a
 * ViewHolder. The list is kept by reference, so callers change it and then notify the adapter.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

public class LsgGzDetailAdapter extends RecyclerView.Adapter<LsgGzDetailAdapter.ViewHolder> {

    /**
     * Stored as the constructor received it, not copied; getItemCount reads its size, so a null
     * list fails on the first layout pass.
     */
    private List<DataList> dataLists;
    private Context mContext;

    public LsgGzDetailAdapter(Context context,List<DataList> dataLists){
        mContext=context;
        this.dataLists=dataLists;
    }

    @Override
    public int getItemCount() {
        return dataLists.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.lsg_gz_detail_item,parent,false);
        return new LsgGzDetailAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each position maps to one row; tv_name1 to tv_name4 get desc, key string, value string
        // and str, in that order.
        DataList entity = dataLists.get(position);
        holder.tv_name1.setText(entity.getDesc());
        holder.tv_name2.setText(entity.getKeyStr());
        holder.tv_name3.setText(entity.getValueStr());
        holder.tv_name4.setText(entity.getStr());
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder made for one
        // position is never rebound to another, at the cost of one inflation per position.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_name1;
        TextView tv_name2;
        TextView tv_name3;
        TextView tv_name4;

        public ViewHolder(View itemView) {
            // The four views are looked up once per holder, so binding a row does no findViewById
            // calls.
            super(itemView);
            tv_name1 = (TextView) itemView.findViewById(R.id.tv_name1);
            tv_name2 = (TextView) itemView.findViewById(R.id.tv_name2);
            tv_name3 = (TextView) itemView.findViewById(R.id.tv_name3);
            tv_name4 = (TextView) itemView.findViewById(R.id.tv_name4);
        }
    }
}

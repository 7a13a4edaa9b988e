/*
 * Shows each DataList entry as one item in a horizontal child row, for use inside
 * KqGzItemDataAdapter. An entry of type 1 shows the ll_quan block in place of the name text. Any
 * other type shows the name. The second text always shows getStr(). A tap on the item's content_ly
 * passes the entry's desc to the listener registered through setonItemClickListener. The adapter
 * keeps the list it was given, so items the caller adds later show up on the next count or notify.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

public class KqGzItemChildDataAdapter extends RecyclerView.Adapter<KqGzItemChildDataAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference, not copied. KqGzItemDataAdapter fills this same list after it builds the
     * adapter, so getItemCount sees those later additions.
     */
    private List<DataList> detalList ;
    public KqGzItemChildDataAdapter(Context context, List<DataList> list) {
        mContext = context;
        detalList = list;
    }

    @Override
    public int getItemCount() {
        return detalList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.kq_gz_item_main_data, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // bean is final so the click listener below captures this position's entry. Rebinding a
        // recycled holder replaces the listener, so a tap never reports a desc from an earlier
        // row.
        final DataList bean = detalList.get(position);
        holder.tv_str1.setText(bean.getName());
        // The name is set above even when it ends up hidden. Both branches set both views because
        // holders are reused; a type 1 row followed by a type 2 row in the same holder must bring
        // the name back.
        if(bean.getType() ==1){
            holder.ll_quan.setVisibility(View.VISIBLE);
            holder.tv_str1.setVisibility(View.GONE);
        }else {
            holder.tv_str1.setVisibility(View.VISIBLE);
            holder.ll_quan.setVisibility(View.GONE);
        }
        holder.tv_str2.setText(bean.getStr());
        holder.content_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, taps are ignored. The field is read at tap time, so
                // a listener set after binding still receives the tap.
                if(listener !=null){
                    listener.click(view,bean.getDesc());
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout  content_ly,ll_str,ll_quan;
        TextView tv_str1, tv_str2;
        public ViewHolder(View itemView) {
            super(itemView);
            content_ly = (LinearLayout) itemView.findViewById(R.id.content_ly);
            ll_str = itemView.findViewById(R.id.ll_str);
            ll_quan = itemView.findViewById(R.id.ll_quan);
            tv_str1 = itemView.findViewById(R.id.tv_str1);
            tv_str2 = itemView.findViewById(R.id.tv_str2);
        }
    }

    private onItemClickListener listener;
    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }
    public interface onItemClickListener {
        void click(View view,String desc);
    }
}

/*
 * Fills a strip of date items from TaskRegisterList entries, each showing a name and a typeName.
 * Both texts are orange2 when isToday is 1 and black_1f otherwise. A tap reports the entry's desc
 * to the listener as DateClick's date argument. getItemViewType returns the position, so every
 * item has its own view type.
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
import com.peltemex.zmn.model.TaskRegisterList;

import java.util.List;

public class KqGzTopDateAdapter extends RecyclerView.Adapter<KqGzTopDateAdapter.ViewHolder> {
    private Context mContext;
    private List<TaskRegisterList> dataList ;
    public KqGzTopDateAdapter(Context context, List<TaskRegisterList> list) {
        mContext = context;
        dataList = list;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // The int argument is the view type that RecyclerView passes in. Because getItemViewType
        // returns the position, it matches an item position, but it is not used here.
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.kq_gz_top_date_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TaskRegisterList bean = dataList.get(position);
        holder.tv_name.setText(bean.getName());
        holder.tv_typeName.setText(bean.getTypeName());
        // Both branches set both colours. A holder bound once for today's item and then rebound
        // therefore gets the right colour back.
        if(bean.getIsToday() ==1){
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.orange2));
            holder.tv_typeName.setTextColor(mContext.getResources().getColor(R.color.orange2));
        }else{
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black_1f));
            holder.tv_typeName.setTextColor(mContext.getResources().getColor(R.color.black_1f));
        }
        holder.btn_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener !=null){
                    // desc is what reaches the caller as the date argument. The captured bean
                    // keeps it tied to this position.
                    listener.DateClick(v,bean.getDesc());
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout btn_ly;
        TextView tv_name, tv_typeName;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            btn_ly = (LinearLayout) itemView.findViewById(R.id.btn_ly);
            tv_typeName = (TextView) itemView.findViewById(R.id.tv_typeName);
        }
    }

    /**
     * Each position becomes its own view type. RecyclerView only reuses a holder for the same
     * type, so a holder made for position 3 is only ever bound to position 3 again.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Null until setonItemClickListener is called. Taps are ignored until then.
     */
    private onItemClickListener listener;
    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }
    public interface onItemClickListener {
        void DateClick(View v, String date);
    }
}

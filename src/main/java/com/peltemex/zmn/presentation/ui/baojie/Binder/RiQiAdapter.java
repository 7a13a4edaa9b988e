/*
 * Shows TaskRegisterList entries as cells with a name above a str value and highlights at most by
 * one rule at a time. The highlight depends on the static xuanzhongDay in BaojieMainActivity,
 * which is state shared with that activity. A value above zero picks the cell at that position;
 * otherwise cells whose isToday is 1 are highlighted. A tap passes the entry's desc and position
 * to the listener set through setOperDetailClickListener.
 */
package com.peltemex.zmn.presentation.ui.baojie.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TaskRegisterList;
import com.peltemex.zmn.presentation.ui.baojie.BaojieMainActivity;

import java.util.List;

public class RiQiAdapter extends RecyclerView.Adapter<RiQiAdapter.ViewHolder> {
    private List<TaskRegisterList> dataList;
    private Context mContext;

    public RiQiAdapter(Context context, List<TaskRegisterList> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_xingqi,tv_riqi;
        public LinearLayout linear;

        /**
         * Looks the three children up once per holder, so binds only set text, colors and
         * listeners.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            linear = (LinearLayout) itemView.findViewById(R.id.linear);
            tv_xingqi = (TextView) itemView.findViewById(R.id.tv_xingqi);
            tv_riqi = (TextView) itemView.findViewById(R.id.tv_riqi);
        }
    }


    @Override
    public RiQiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pz_riqi_item, parent, false);
        return new RiQiAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TaskRegisterList data = dataList.get(position);
        //根据item填充显示数据
        holder.tv_xingqi.setText(data.getName());
        holder.tv_riqi.setText(data.getStr());
        // Background and text colors are reset first, since a recycled holder may still carry the
        // highlight from an earlier bind.
        holder.linear.setBackgroundResource(0);
        holder.tv_xingqi.setTextColor(mContext.getResources().getColor(R.color.black_1f));
        holder.tv_riqi.setTextColor(mContext.getResources().getColor(R.color.black_1f));
        // Only values above zero count as a selection, so xuanzhongDay 0 falls through to the
        // isToday rule. With xuanzhongDay 2, only position 2 is highlighted, even if another cell
        // is today.
        if(BaojieMainActivity.xuanzhongDay>0){
            if(BaojieMainActivity.xuanzhongDay==position){
                holder.linear.setBackground( mContext.getResources().getDrawable(R.drawable.btn_shape_login));//判断当天已经被选中
                holder.tv_xingqi.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.tv_riqi.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        }else{
            if(data.getIsToday()==1){
                holder.linear.setBackground( mContext.getResources().getDrawable(R.drawable.btn_shape_login));//判断当天是否显示
                holder.tv_xingqi.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.tv_riqi.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        }
        // position is captured at bind time, so the value reported is the position the cell had
        // when it was last bound.
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operDetailClickListener.onDetail(v, data.getDesc(),position);
            }
        });
    }

    /**
     * Returning the position gives every position its own view type, so RecyclerView reuses a
     * holder only for the same position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    private OperDetailClickListener operDetailClickListener;

    public interface OperDetailClickListener {
        void onDetail(View view, String value,int position);
    }

    public void setOperDetailClickListener(OperDetailClickListener operDetailClickListener) {
        this.operDetailClickListener = operDetailClickListener;
    }

}

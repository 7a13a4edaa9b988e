/*
 * Shows TaskRegisterList entries as RecyclerView rows with two labels each and highlights one row.
 * The highlighted row comes from the static XunchaMainActivity.xuanzhongDay when that value is
 * positive, and otherwise from each entry's isToday flag, so the highlight only moves once that
 * field changes and the rows are bound again. A tap reports the entry to the
 * OperDetailClickListener.
 */
package com.peltemex.zmn.presentation.ui.pinzhi.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TaskRegisterList;
import com.peltemex.zmn.presentation.ui.pinzhi.XunchaMainActivity;

import java.util.List;

public class XunchaRiQiAdapter extends RecyclerView.Adapter<XunchaRiQiAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The field holds the caller's list by reference; getItemCount reads its size on every call.
     */
    private List<TaskRegisterList> dataList;
    private OperDetailClickListener operDetailClickListener;

    /**
     * Static nested holder that looks up its three views once, when it is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linear;
        TextView tv_xingqi;
        TextView tv_riqi;

        public ViewHolder( View view) {
            super(view);
            linear = (LinearLayout) view.findViewById(R.id.linear);
            tv_xingqi = (TextView) view.findViewById(R.id.tv_xingqi);
            tv_riqi = (TextView) view.findViewById(R.id.tv_riqi);
        }
    }

    public XunchaRiQiAdapter(Context mContext, List<TaskRegisterList> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public XunchaRiQiAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pz_riqi_item, parent, false);
        return new XunchaRiQiAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull XunchaRiQiAdapter.ViewHolder holder, final int position) {
        final TaskRegisterList item = dataList.get(position);
        holder.tv_xingqi.setText(item.getName());
        holder.tv_riqi.setText(item.getStr());

        // The row is first reset to a plain background and black_1f text, because a rebound holder
        // keeps the highlight it last had.
        holder.linear.setBackgroundResource(0);
        holder.tv_xingqi.setTextColor(mContext.getResources().getColor(R.color.black_1f));
        holder.tv_riqi.setTextColor(mContext.getResources().getColor(R.color.black_1f));

        // xuanzhongDay is compared with the adapter position, and at 0 or below the isToday flag
        // decides. For example, an xuanzhongDay of 3 highlights only position 3, whatever isToday
        // says.
        if (XunchaMainActivity.xuanzhongDay > 0) {
            if (XunchaMainActivity.xuanzhongDay == position) {
                holder.linear.setBackground(mContext.getResources().getDrawable(R.drawable.btn_shape_login));
                holder.tv_xingqi.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.tv_riqi.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        } else {
            if (item.getIsToday() == 1) {
                holder.linear.setBackground(mContext.getResources().getDrawable(R.drawable.btn_shape_login));
                holder.tv_xingqi.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.tv_riqi.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        }

        // The click handler is replaced on each bind and reads operDetailClickListener when
        // clicked, so the listener must be set before the first tap.
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item's desc and its position.
                operDetailClickListener.onDetail(v, item.getDesc(), position);
            }
        });
    }

    public void setOperDetailClickListener(OperDetailClickListener operDetailClickListener) {
        this.operDetailClickListener = operDetailClickListener;
    }

    public interface OperDetailClickListener {
        /**
         * ymd receives the entry's desc, because that is the value the click handler passes.
         */
        void onDetail(View view, String ymd, int position);
    }
}

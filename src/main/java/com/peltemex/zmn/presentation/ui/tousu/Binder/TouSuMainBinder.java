/*
 * Binds complaint DataList items into RecyclerView rows for MultiType. onCreateViewHolder inflates
 * item_tousu_main, and each bind fills the order number, status, type, complainant, time and
 * location, most with fixed label prefixes. The status also sets the status text colour: red for
 * 1, gray for 2 and black for any other value. Clicks on the row's base layout go to the single
 * OperTsClickListener held by the binder.
 */
package com.peltemex.zmn.presentation.ui.tousu.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Multitype binder for the complaint list. A pending complaint (status 1) reports onAdd, so it
 * opens for handling; any other status reports onDetail.
 */
public class TouSuMainBinder extends ItemViewBinder<DataList, TouSuMainBinder.ViewHolder> {

    /**
     * Shared by all rows and read at click time, so a listener set after rows are bound still
     * receives their clicks. While it is null, clicks do nothing.
     */
    private OperTsClickListener operTsClickListener;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout parameters.
        return new ViewHolder(inflater.inflate(R.layout.item_tousu_main, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DataList item) {
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mBase;
        TextView tv_oddNum;
        TextView tv_statusStr;
        TextView tv_typeName;
        TextView tv_name;
        TextView tv_timeStr;
        TextView tv_address;
        /**
         * The item view's context, used to resolve the status colours.
         */
        private Context mContext;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            mBase = (LinearLayout) itemView.findViewById(R.id.tousu_btn_base);
            tv_oddNum = (TextView) itemView.findViewById(R.id.tv_oddNum);
            tv_statusStr = (TextView) itemView.findViewById(R.id.tv_statusStr);
            tv_typeName = (TextView) itemView.findViewById(R.id.tv_typeName);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_timeStr = (TextView) itemView.findViewById(R.id.tv_timeStr);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
        }

        /**
         * Runs on every bind, including for recycled holders, so every text, colour and click
         * listener is rewritten each time.
         */
        public void bindData(final DataList item) {
            tv_oddNum.setText("单号：" + item.getOddNum());
            tv_statusStr.setText(item.getStatusStr());
            if (item.getStatus() == 1) {
                tv_statusStr.setTextColor(mContext.getResources().getColor(R.color.red));
            } else if (item.getStatus() == 2) {
                tv_statusStr.setTextColor(mContext.getResources().getColor(R.color.gray_line2));
            } else {
                tv_statusStr.setTextColor(mContext.getResources().getColor(R.color.black_1f));
            }
            tv_typeName.setText("投诉类型：" + item.getTypeName());
            tv_name.setText("投诉人：" + item.getName());
            tv_timeStr.setText(item.getTimeStr());
            tv_address.setText("位置：" + item.getAddress());
            // A new listener is attached on each bind and captures the final item, so a tap acts
            // on the item most recently bound to this row.
            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operTsClickListener == null) {
                        return;
                    }
                    // The status is checked at click time on the captured item, which matches the
                    // status used for colouring at bind time.
                    if (item.getStatus() == 1) {
                        operTsClickListener.onAdd(v, item);
                    } else {
                        operTsClickListener.onDetail(v, item);
                    }
                }
            });
        }
    }

    public void setOperTsClickListener(OperTsClickListener operTsClickListener) {
        this.operTsClickListener = operTsClickListener;
    }

    public interface OperTsClickListener {
        void onAdd(View v, DataList dataList);

        void onDetail(View v, DataList dataList);
    }
}

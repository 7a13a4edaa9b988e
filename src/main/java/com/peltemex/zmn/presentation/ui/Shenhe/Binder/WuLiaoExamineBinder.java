/*
 * Renders WuliaoList items as rows of a MultiType RecyclerView list. onCreateViewHolder inflates
 * the row, and the ViewHolder binds its view fields with ButterKnife as it is built. bindData
 * fills in the department, order number, month, name and apply date, shows a marker only when
 * examining is allowed, and passes clicks on the button area to the binder's
 * OperStaffClickListener through onDetail.
 */
package com.peltemex.zmn.presentation.ui.Shenhe.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.WuliaoList;

import me.drakeet.multitype.ItemViewBinder;

public class WuLiaoExamineBinder extends ItemViewBinder<WuliaoList, WuLiaoExamineBinder.ViewHolder> {

    /**
     * Read when a click happens, not when a row is bound, so a listener set after rows are shown
     * still receives clicks.
     */
    private OperStaffClickListener operStaffClickListener;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {

        // Passing parent with attachToRoot false applies the parent's layout params but leaves
        // attaching to the RecyclerView.
        View view = inflater.inflate(R.layout.wuliao_item_shenhe_examine, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, WuliaoList item) {
        holder.bindData(item);
    }

    public void setOperStaffClickListener(OperStaffClickListener operStaffClickListener) {
        this.operStaffClickListener = operStaffClickListener;
    }

    /**
     * An inner, non-static class so its click handler can reach the binder's listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ly_btn)
        LinearLayout mBtn;
        @BindView(R.id.tv_deptName)
        TextView tv_deptName;
        @BindView(R.id.tv_oddNumStr)
        TextView tv_oddNumStr;
        @BindView(R.id.tv_useMonth)
        TextView tv_useMonth;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_isAllowExamine)
        TextView tv_isAllowExamine;
        private Context mContext;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // The annotated fields stay null until this call binds them to the row's views.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final WuliaoList item) {
            tv_deptName.setText(item.getDeptName());
            tv_oddNumStr.setText("订单号：" + item.getOddNumStr());
            tv_useMonth.setText("使用月份：" + item.getUseMonth());
            // Name and apply date are joined by two spaces on one line.
            tv_name.setText(item.getName() + "  " + item.getApplyDateStr());

            // Only the value 1 shows the marker; any other value hides it, which also clears it on
            // a recycled row.
            if (item.getIsAllowExamine() == 1) {
                tv_isAllowExamine.setVisibility(View.VISIBLE);
            } else {
                tv_isAllowExamine.setVisibility(View.GONE);
            }
            // Each bind replaces the listener so the click reports this bind's item; v is mBtn, so
            // the tag read back is the one just set.
            mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBtn.setTag(R.id.one, item);
                    if (operStaffClickListener != null) {
                        WuliaoList getItem = (WuliaoList) v.getTag(R.id.one);
                        operStaffClickListener.onDetail(v, getItem);
                    }
                }
            });
        }
    }

    public interface OperStaffClickListener {
        void onDetail(View v, WuliaoList item);
    }

}

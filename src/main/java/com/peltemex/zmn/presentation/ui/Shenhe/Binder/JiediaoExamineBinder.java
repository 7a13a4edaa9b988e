/*
 * Shows DataList items in a multitype RecyclerView list using the item_qingjia_examine layout, and
 * reports a tap on a row's button to one listener set on the binder. onCreateViewHolder inflates a
 * row and builds a holder, which binds its views with ButterKnife and records the status text's
 * original colours. onBindViewHolder passes each item to bindData. bindData toggles the read
 * marker, fills four text views, colours the status, and installs a click handler. That handler
 * hands the captured item straight to the listener.
 */
package com.peltemex.zmn.presentation.ui.Shenhe.Binder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import me.drakeet.multitype.ItemViewBinder;

public class JiediaoExamineBinder extends ItemViewBinder<DataList, JiediaoExamineBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_qingjia_examine, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DataList item) {
        holder.bindData(item);
    }

    /**
     * Inner (non-static), so the click handler can read the enclosing binder's
     * operStaffClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ly_btn)
        LinearLayout mBtn;
        @BindView(R.id.tv_isRead)
        TextView mIsRead;
        @BindView(R.id.examine_name)
        TextView name1;
        @BindView(R.id.examine_deptName)
        TextView name2;
        @BindView(R.id.examine_applyDateStr)
        TextView name3;
        @BindView(R.id.examine_examineStatusStr)
        TextView name4;

        private Context mContext;
        /**
         * Colours of name4 as inflated, used to reset the status colour when a recycled holder
         * gets an item with no colour value.
         */
        private ColorStateList mDefaultStatusColors;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this,itemView);
            // Must come after ButterKnife.bind, since name4 is null before it.
            mDefaultStatusColors = name4.getTextColors();
        }

        public void bindData(DataList item) {
            // Only an isRead of 1 shows the marker. INVISIBLE rather than GONE keeps the row's
            // layout fixed.
            if(item.getIsRead() == 1){
                mIsRead.setVisibility(View.VISIBLE);
            }else{
                mIsRead.setVisibility(View.INVISIBLE);
            }

            // Writes department, date, name and status into name1 to name4 in that order. Because
            // of the id bindings, the date lands in the examine_deptName view and the department
            // in examine_name.
            name1.setText(item.getDeptName());
            name2.setText(item.getApplyDateStr());
            name3.setText(item.getName());
            name4.setText(item.getExamineStatusStr());

            // parseColor throws IllegalArgumentException on an unknown format. An empty value
            // restores the layout's default color.
            if(!TextUtils.isEmpty(item.getColorValue())){
                name4.setTextColor(Color.parseColor(item.getColorValue()));
            }else{
                name4.setTextColor(mDefaultStatusColors);
            }

            // Replaced on every bind, so a recycled row always reports the item it now shows.
            mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (operStaffClickListener != null) {
                        // Passes the item captured by this bind directly, with no tag lookup.
                        operStaffClickListener.onDetail(view,item);
                    }
                }
            });
        }
    }

    /**
     * Null until setOperStaffClickListener is called; taps are dropped while null.
     */
    private OperStaffClickListener operStaffClickListener;


    public void setOperStaffClickListener(OperStaffClickListener operStaffClickListener) {
        this.operStaffClickListener = operStaffClickListener;
    }

    /**
     * Receives the tapped view and the DataList of that row.
     */
    public interface OperStaffClickListener {
        void onDetail(View view, DataList item);
    }

}

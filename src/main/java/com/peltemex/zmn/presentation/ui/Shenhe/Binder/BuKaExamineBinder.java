/*
 * Shows ClockList items in a multitype RecyclerView list, using the item_buka_examine layout, and
 * reports taps on a row's button to one listener held by the binder. onCreateViewHolder inflates
 * the row and builds a holder that binds its views with ButterKnife. onBindViewHolder passes each
 * item to bindData. bindData writes the type name, name, a date cut to ten characters and the
 * status, then colours the status from the item or restores the layout colour. The click handler
 * is installed anew on every bind, and it looks up the binder's listener only when tapped.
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
import com.peltemex.zmn.model.ClockList;

import me.drakeet.multitype.ItemViewBinder;

public class BuKaExamineBinder extends ItemViewBinder<ClockList, BuKaExamineBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_buka_examine, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ClockList item) {
        holder.bindData(item);
    }

    /**
     * Inner (non-static) class, so its click handler can reach the enclosing binder's
     * operStaffClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ly_btn)
        LinearLayout mBtn;
        @BindView(R.id.examine_name)
        TextView mName;
        @BindView(R.id.examine_deptName)
        TextView mDeptName;
        @BindView(R.id.examine_applyDateStr)
        TextView mApplyDateStr;
        @BindView(R.id.examine_examineStatusStr)
        TextView mEamineStatusStr;


        private Context mContext;
        /**
         * Colours the status text had when inflated, kept so a recycled holder can drop a colour
         * from an earlier item.
         */
        private ColorStateList mDefaultStatusColors;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this,itemView);
            // Runs after ButterKnife.bind, which fills mEamineStatusStr, and before any bindData
            // call changes the colour.
            mDefaultStatusColors = mEamineStatusStr.getTextColors();
        }

        public void bindData(ClockList item) {
            // mName receives getTypeName and mDeptName receives getName, matching the layout slots
            // these ids occupy.
            mName.setText(item.getTypeName());
            mDeptName.setText(item.getName());
            // Keeps characters 0 to 9. A value shaped like "yyyy-MM-dd HH:mm" is shown as
            // "yyyy-MM-dd". A string shorter than ten characters throws
            // StringIndexOutOfBoundsException, and a null one throws NullPointerException.
            mApplyDateStr.setText(item.getApplyDateStr().substring(0,10));
            mEamineStatusStr.setText(item.getExamineStatusStr());
            // parseColor throws IllegalArgumentException on an unknown format. An empty value
            // restores the layout's original status color.
            if(!TextUtils.isEmpty(item.getColorValue())){
                mEamineStatusStr.setTextColor(Color.parseColor(item.getColorValue()));
            } else {
                mEamineStatusStr.setTextColor(mDefaultStatusColors);
            }

            // A new handler replaces the old one on each bind, so a recycled row reports its
            // current item.
            mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the item on mBtn, which is the view passed in, so the cast below
                    // yields that same item.
                    mBtn.setTag(R.id.one, item);
                    if (operStaffClickListener != null) {
                        ClockList bean = (ClockList) view.getTag(R.id.one);
                        operStaffClickListener.onDetail(view,bean);
                    }
                }
            });
        }
    }

    /**
     * Null until set; while it is null, taps do nothing.
     */
    private OperStaffClickListener operStaffClickListener;


    public void setOperStaffClickListener(OperStaffClickListener operStaffClickListener) {
        this.operStaffClickListener = operStaffClickListener;
    }

    /**
     * Called with the tapped view and the ClockList shown in that row.
     */
    public interface OperStaffClickListener {
        void onDetail(View view, ClockList item);
    }

}

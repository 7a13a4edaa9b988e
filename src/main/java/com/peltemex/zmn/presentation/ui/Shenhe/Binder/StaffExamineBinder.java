/*
 * Shows RenshiList records as rows built from item_staff_examine and reports taps to an optional
 * listener with the tapped record. The ViewHolder binds its views with ButterKnife on creation and
 * keeps the status view's original colours. On every bind, bindData writes the name, department,
 * date and status, sets the read marker and status colour, and picks the type label. It then
 * installs a click handler that reads the listener field at tap time.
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
import com.peltemex.zmn.model.RenshiList;

import me.drakeet.multitype.ItemViewBinder;

public class StaffExamineBinder extends ItemViewBinder<RenshiList, StaffExamineBinder.ViewHolder> {

    private OperStaffClickListener operStaffClickListener;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // With attachToRoot false the parent only supplies layout parameters, and the RecyclerView
        // adds the row.
        View view = inflater.inflate(R.layout.item_staff_examine, parent, false);

        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RenshiList item) {
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ly_btn)
        LinearLayout mBtn;
        @BindView(R.id.tv_isRead)
        TextView mIsRead;
        @BindView(R.id.examine_name)
        TextView mName;
        @BindView(R.id.examine_deptName)
        TextView mDeptName;
        @BindView(R.id.examine_applyDateStr)
        TextView mApplyDateStr;
        @BindView(R.id.examine_examineStatusStr)
        TextView mEamineStatusStr;
        @BindView(R.id.examine_typeStr)
        TextView mTypeStr;

        private Context mContext;
        private ColorStateList mDefaultStatusColors;

        public ViewHolder(View view) {
            super(view);
            mContext = view.getContext();
            ButterKnife.bind(this, view);
            // This has to come after ButterKnife.bind, which assigns mEamineStatusStr. The saved
            // colours let a recycled row return to the layout colour when its new item has no
            // colour value.
            mDefaultStatusColors = mEamineStatusStr.getTextColors();
        }

        public void bindData(final RenshiList item) {
            // The marker shows only for isRead equal to 1. INVISIBLE keeps its space, so the row
            // layout does not shift between read states.
            if (item.getIsRead() == 1) {
                mIsRead.setVisibility(View.VISIBLE);
            } else {
                mIsRead.setVisibility(View.INVISIBLE);
            }

            mName.setText(item.getName());
            mDeptName.setText(item.getDeptName());
            mApplyDateStr.setText(item.getApplyDateStr());
            mEamineStatusStr.setText(item.getExamineStatusStr());

            // An empty or null colour restores the layout's text colour. Color.parseColor
            // throws IllegalArgumentException on unparseable strings.
            if (!TextUtils.isEmpty(item.getColorValue())) {
                mEamineStatusStr.setTextColor(Color.parseColor(item.getColorValue()));
            } else {
                mEamineStatusStr.setTextColor(mDefaultStatusColors);
            }
            // A type of exactly 1 gets the onboarding label; every other value, including 0 or
            // unknown codes, gets the leaving label.
            if (item.getType() == 1) {
                mTypeStr.setText("入职");
            } else {
                mTypeStr.setText("离职");
            }
            // Rebinding replaces the handler, so a recycled row reports its current record, not
            // the one it showed before.
            mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // The handler is registered on mBtn, so view is mBtn and the tag read back
                    // below is this same record.
                    mBtn.setTag(R.id.one, item);
                    if (operStaffClickListener != null) {
                        RenshiList tag = (RenshiList) view.getTag(R.id.one);
                        operStaffClickListener.onDetail(view, tag);
                    }
                }
            });
        }

    }

    /**
     * The field is read when a tap happens, so assigning it after binding still applies, and null
     * leaves taps without effect.
     */
    public void setOperStaffClickListener(OperStaffClickListener operStaffClickListener) {
        this.operStaffClickListener = operStaffClickListener;
    }

    public interface OperStaffClickListener {

        void onDetail(View v, RenshiList item);


    }
}

/*
 * Renders ContentList items as rows of a multitype RecyclerView list and forwards taps on a row's
 * button to one listener registered on the binder. onCreateViewHolder inflates
 * item_baoxiao_examine, and the holder's constructor binds its views with ButterKnife.
 * onBindViewHolder hands each item to bindData, which fills the texts, shows or hides the read
 * marker, colours the status text and installs a fresh click handler. All holders share the
 * listener field through their enclosing binder. The handler reads that field at click time, so a
 * listener set after rows are bound still receives taps.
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
import com.peltemex.zmn.model.ContentList;

import me.drakeet.multitype.ItemViewBinder;

public class BaoXiaoExamineBinder extends ItemViewBinder<ContentList, BaoXiaoExamineBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing parent supplies the layout params, and attachToRoot is false because
        // RecyclerView adds the row itself.
        View root = inflater.inflate(R.layout.item_baoxiao_examine, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ContentList item) {
        holder.bindData(item);
    }

    /**
     * An inner (non-static) class, so each holder can read the enclosing binder's
     * operStaffClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ly_btn)
        LinearLayout mBtn;
        @BindView(R.id.tv_isRead)
        TextView mIsRead;

        @BindView(R.id.tv_oddNum)
        TextView tv_oddNum;
        @BindView(R.id.tv_typeName)
        TextView tv_typeName;
        @BindView(R.id.tv_actionRealName)
        TextView tv_actionRealName;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_examineStatusDepict)
        TextView tv_examineStatusDepict;


        private Context mContext;
        /**
         * Snapshot of the status text's colours as inflated, used to undo a colour set by an
         * earlier bind when the holder is recycled.
         */
        private ColorStateList mDefaultStatusColors;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this,itemView);
            // Must follow ButterKnife.bind, since tv_examineStatusDepict is null until then. It
            // runs before any bindData call, so it captures the layout's own colours.
            mDefaultStatusColors = tv_examineStatusDepict.getTextColors();
        }

        public void bindData(ContentList item) {
            // Only an isRead of exactly 1 shows the marker; 0 or any other value hides it.
            // INVISIBLE keeps the marker's space, so the row's layout does not shift between read
            // and unread items.
            if(item.getIsRead() == 1){
                mIsRead.setVisibility(View.VISIBLE);
            }else{
                mIsRead.setVisibility(View.INVISIBLE);
            }
            tv_oddNum.setText(item.getOddNum());
            tv_typeName.setText(item.getTypeName());
            tv_actionRealName.setText(item.getActionRealName());
            // Concatenating with "" turns the value into text. If getMoney returns an int,
            // setText(int) would otherwise read it as a string resource id. For example, 25
            // becomes "25".
            tv_money.setText("" + item.getMoney());
            tv_examineStatusDepict.setText(item.getExamineStatusDepict());

            // parseColor throws IllegalArgumentException on an unknown format. An empty value
            // restores the layout's default color.
            if(!TextUtils.isEmpty(item.getColorValue())){
                tv_examineStatusDepict.setTextColor(Color.parseColor(item.getColorValue()));
            }else{
                tv_examineStatusDepict.setTextColor(mDefaultStatusColors);
            }

            // Each bind replaces the previous handler, so a recycled row reports the item it
            // currently shows rather than an earlier one.
            mBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is stored on mBtn, and view is that same mBtn, so bean below is
                    // always the item captured by this bind.
                    mBtn.setTag(R.id.one, item);
                    if (operStaffClickListener != null) {
                        ContentList bean = (ContentList) view.getTag(R.id.one);
                        operStaffClickListener.onDetail(view,bean);
                    }
                }
            });
        }
    }

    /**
     * Null until setOperStaffClickListener is called; taps are ignored while it is null.
     */
    private OperStaffClickListener operStaffClickListener;


    public void setOperStaffClickListener(OperStaffClickListener operStaffClickListener) {
        this.operStaffClickListener = operStaffClickListener;
    }

    /**
     * Receives the tapped view and the ContentList shown in that row.
     */
    public interface OperStaffClickListener {
        void onDetail(View view, ContentList item);
    }

}

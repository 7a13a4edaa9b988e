/*
 * List adapter that shows one row per ExamineList and colours the status text from the item's
 * colour string when it has one. Rows are recycled through a ViewHolder in the view's tag. A
 * recycled row may still carry the colour of an earlier item, so the holder keeps the layout's
 * original colours and restores them for items without a colour.
 */
package com.peltemex.zmn.presentation.ui.baoxiao.Binder;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.ExamineList;

import java.util.List;

/**
 * The review steps of an expense claim: status (in its colour), time and remark per row.
 */
public class ExamineAdapter extends BaseAdapter {

    private Activity mContext;
    private List<ExamineList> examineList;

    public ExamineAdapter(Activity mContext, List<ExamineList> examineList) {
        this.mContext = mContext;
        this.examineList = examineList;
    }

    @Override
    public int getCount() {
        return examineList.size();
    }

    @Override
    public Object getItem(int position) {
        return examineList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        ExamineList item = examineList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_examine, null);
            holder = new ViewHolder();
            holder.mStatus = convertView.findViewById(R.id.tv_status);
            // Captured once, at inflation, while the TextView still has its layout colours; read
            // later, it could be a colour set for another item.
            holder.mDefaultStatusColors = holder.mStatus.getTextColors();
            holder.mTime = convertView.findViewById(R.id.tv_time);
            holder.mDesc = convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mStatus.setText(item.getExamineStatus());
        // Both branches set a colour, because a recycled row that last showed a red status would
        // otherwise keep red for an item with no colour value.
        if (!TextUtils.isEmpty(item.getColorValue())) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on a string it cannot parse.
            holder.mStatus.setTextColor(Color.parseColor(item.getColorValue()));
        } else {
            holder.mStatus.setTextColor(holder.mDefaultStatusColors);
        }
        holder.mTime.setText(item.getExamineTime());
        holder.mDesc.setText(item.getExamineDescription());
        return convertView;
    }

    class ViewHolder {
        TextView mStatus;
        /**
         * The text colours of tv_status as inflated, used as the fallback for items whose colour
         * value is empty.
         */
        ColorStateList mDefaultStatusColors;
        TextView mTime;
        TextView mDesc;
    }
}

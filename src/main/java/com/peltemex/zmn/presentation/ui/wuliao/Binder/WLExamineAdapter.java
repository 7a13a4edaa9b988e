/*
 * Binds one ExamineList per row: status text, time, and a reason block shown only when a
 * description is present. The status colour comes from the item's colour string when it has one.
 * Otherwise the row falls back to the colours its layout gave the status text, saved when the row
 * was inflated, so a recycled row does not keep another item's colour.
 */
package com.peltemex.zmn.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.ExamineList;

import java.util.List;

/**
 * Examine records of an order or a loan: status (in its colour), time and, if given, the reason.
 */
public class WLExamineAdapter extends BaseAdapter {

    private Context mContext;
    private List<ExamineList> examineList;

    public WLExamineAdapter(Context mContext, List<ExamineList> examineList) {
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_record, null);
            holder = new ViewHolder();
            holder.mExamineStatus = (TextView) convertView.findViewById(R.id.record_examineStatus);
            // Captured before any item colour is applied, so it holds the layout's own colours for
            // later resets.
            holder.mDefaultStatusColors = holder.mExamineStatus.getTextColors();
            holder.mExamineTime = (TextView) convertView.findViewById(R.id.record_examineTime);
            holder.mExamineDescription = (TextView) convertView.findViewById(R.id.record_examineDescription);
            holder.ly_bg = (LinearLayout) convertView.findViewById(R.id.ly_bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ExamineList item = examineList.get(position);
        holder.mExamineStatus.setText(item.getExamineStatus());
        if (!TextUtils.isEmpty(item.getColorValue())) {
            // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000" and throws
            // IllegalArgumentException for a string it cannot read.
            holder.mExamineStatus.setTextColor(Color.parseColor(item.getColorValue()));
        } else {
            holder.mExamineStatus.setTextColor(holder.mDefaultStatusColors);
        }
        holder.mExamineTime.setText(item.getExamineTime());
        // An empty or null description hides ly_bg entirely; otherwise the text reads "原因："
        // followed by the description, for example "原因：missing invoice".
        if (!TextUtils.isEmpty(item.getExamineDescription())) {
            holder.ly_bg.setVisibility(View.VISIBLE);
            holder.mExamineDescription.setText("原因：" + item.getExamineDescription());
        } else {
            holder.ly_bg.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the row's views and its default status colours, kept in the row's tag between binds.
     */
    class ViewHolder {
        TextView mExamineStatus;
        ColorStateList mDefaultStatusColors;
        TextView mExamineTime;
        TextView mExamineDescription;
        LinearLayout ly_bg;
    }
}

/*
 * A ListView adapter over TypeList leave records. It recycles item_month_desc_record views through
 * a ViewHolder kept in the view's tag and colours each status text from the record's own
 * colorValue.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TypeList;

import java.util.List;

/**
 * Leave records of the day: type, applied period and approval status.
 */
public class MonthDescRecordAdapter extends BaseAdapter {
    private Context mContext;
    private List<TypeList> list;

    public MonthDescRecordAdapter(Context mContext, List<TypeList> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Built only when the ListView offers no view to reuse; later calls take the cached
            // ViewHolder from the tag.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_month_desc_record, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_applyDateStr = (TextView) convertView.findViewById(R.id.tv_applyDateStr);
            holder.tv_statusStr = (TextView) convertView.findViewById(R.id.tv_statusStr);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TypeList bean = list.get(position);
        holder.tv_name.setText(bean.getName());
        holder.tv_applyDateStr.setText(bean.getApplyDateStr());
        holder.tv_statusStr.setText(bean.getExamineStatusStr());
        // The colour is set in both branches, because a reused view would otherwise keep the
        // previous record's colour. A null or empty colorValue falls back to the black_3 resource
        // colour.
        if (TextUtils.isEmpty(bean.getColorValue())) {
            holder.tv_statusStr.setTextColor(mContext.getResources().getColor(R.color.black_3));
        } else {
            // Color.parseColor accepts strings such as "#FF0000" (red) and throws
            // IllegalArgumentException on a value it cannot parse.
            holder.tv_statusStr.setTextColor(Color.parseColor(bean.getColorValue()));
        }
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_name;
        TextView tv_applyDateStr;
        TextView tv_statusStr;
    }
}

/*
 * Binds a list of punch records to rows that show each record's time text, recycling rows through
 * a ViewHolder. A row's text colour comes from the record's colour string when one is present and
 * from the black_3 resource otherwise, so every bind resets the colour of a recycled row.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.ClockList;

import java.util.List;

/**
 * Punch records of one attendance cell: one line per record with its time, coloured by the
 * record's colour value.
 */
public class DakaRecordAdapter extends BaseAdapter {
    private Context mContext;
    private List<ClockList> list;

    public DakaRecordAdapter(Context mContext, List<ClockList> list) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_daka_record, null);
            holder.tv_regtime = (TextView) convertView.findViewById(R.id.tv_regtime);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ClockList bean = list.get(position);
        holder.tv_regtime.setText(bean.getRegtime());
        // The colour is set on both branches because a recycled row may still carry the colour of
        // the record it showed before; a null or empty string falls back to black_3.
        if (TextUtils.isEmpty(bean.getColorValue())) {
            holder.tv_regtime.setTextColor(mContext.getResources().getColor(R.color.black_3));
        } else {
            // The value goes through Color.parseColor, which accepts forms such as "#RRGGBB" and
            // "#AARRGGBB" and throws IllegalArgumentException on text it cannot read.
            holder.tv_regtime.setTextColor(Color.parseColor(bean.getColorValue()));
        }
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_regtime;
    }
}

/*
 * Fills a ListView with one row per DataList record, using the item_kqj_daka layout. Each row is
 * inflated only when there is no view to recycle, and its three text views are cached in a
 * ViewHolder kept as the row's tag. The adapter keeps the caller's list reference and reads it on
 * every call, so changes to that list show once the list view redraws.
 */
package com.peltemex.zmn.presentation.ui.kaoqinji.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

/**
 * Today's punches of one person at the attendance machines: the punch name, its time and its
 * status, coloured by the record's colour value.
 */
public class ItemDakaAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> list;

    /**
     * The list is stored as given, and getCount dereferences it, so a null list throws a
     * NullPointerException on the first layout.
     */
    public ItemDakaAdapter(Context mContext, List<DataList> list) {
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
        // The position is also the id, so ids move with the rows when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent drops the root's layout_* attributes, and the ListView
            // supplies its own.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_kqj_daka, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_statusStr = (TextView) convertView.findViewById(R.id.tv_statusStr);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DataList bean = list.get(position);
        holder.tv_name.setText(bean.getName());
        holder.tv_time.setText(bean.getTimeStr());
        holder.tv_statusStr.setText(bean.getStatusStr());
        // A null or empty colour value falls back to the black_3 resource. Otherwise
        // Color.parseColor reads a string such as "#FF0000" and throws IllegalArgumentException on
        // a form it does not accept. The colour is set in both cases so that a recycled row never
        // keeps the previous record's colour.
        if (TextUtils.isEmpty(bean.getColorValue())) {
            holder.tv_statusStr.setTextColor(mContext.getResources().getColor(R.color.black_3));
        } else {
            holder.tv_statusStr.setTextColor(Color.parseColor(bean.getColorValue()));
        }
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_name;
        TextView tv_time;
        TextView tv_statusStr;
    }
}

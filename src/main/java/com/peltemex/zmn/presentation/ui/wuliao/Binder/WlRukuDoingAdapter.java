/*
 * Feeds a ListView from a list of DataList records, each row showing the name, the time text and
 * the getStr text. getView uses the view-holder pattern: a row is inflated and its three TextViews
 * are looked up once and cached in the tag, then reused when the ListView passes the row back as
 * convertView.
 */
package com.peltemex.zmn.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

/**
 * Stock-in records of one material of an order: who, when and how many.
 */
public class WlRukuDoingAdapter extends BaseAdapter {

    private Context mContext;
    private List<DataList> dataList;

    public WlRukuDoingAdapter(Context mContext, List<DataList> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // Reads the live list size, so after notifyDataSetChanged the adapter shows whatever the
        // owner has put in the list, and no rows for an empty list.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wl_ruku_doing_item, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_timeStr = (TextView) convertView.findViewById(R.id.tv_timeStr);
            holder.tv_str = (TextView) convertView.findViewById(R.id.tv_str);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every field is set on each call because a recycled row still shows the text of the item
        // it held before.
        DataList item = dataList.get(position);
        holder.tv_name.setText(item.getName());
        holder.tv_timeStr.setText(item.getTimeStr());
        holder.tv_str.setText(item.getStr());
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_timeStr;
        TextView tv_str;
    }
}

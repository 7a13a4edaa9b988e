/*
 * Shows DataList rows in a ListView, the name in tv_name and the time string in tv_value. It keeps
 * the caller's list by reference, so callers change that list in place and then call
 * notifyDataSetChanged; the registration screens all use it this way.
 */
package com.peltemex.zmn.presentation.ui.TaskRegister.Binder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

/**
 * Registration records: who and when, one per row.
 */
public class TodayDetailAdapter extends BaseAdapter {

    private Activity mContext;
    private List<DataList> dataList;

    public TodayDetailAdapter(Activity mContext, List<DataList> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        // Reads the shared list's current size; the list passed to the constructor must not be
        // null.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when rows move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated once and its two text views cached in a ViewHolder tag; recycled rows
        // only get new text.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_details_list, null);
            holder = new ViewHolder();
            holder.mName = convertView.findViewById(R.id.tv_name);
            holder.mTime = convertView.findViewById(R.id.tv_value);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mName.setText(dataList.get(position).getName());
        holder.mTime.setText(dataList.get(position).getTimeStr());
        return convertView;
    }

    class ViewHolder {
        TextView mName;
        TextView mTime;
    }
}

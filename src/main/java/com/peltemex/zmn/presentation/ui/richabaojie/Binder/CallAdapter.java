/*
 * Adapts a list of NormalList entries into ListView rows that show a name and a time string.
 * getView inflates R.layout.rcbj_item_call only when no recycled view is passed in, and otherwise
 * reuses the ViewHolder kept in the view's tag. Item ids are the positions.
 */
package com.peltemex.zmn.presentation.ui.richabaojie.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.NormalList;

import java.util.List;

/**
 * 呼叫提醒记录：被呼叫人和呼叫时间。
 */
public class CallAdapter extends BaseAdapter {
    private Context mContext;
    private List<NormalList> list;

    public CallAdapter(Context mContext, List<NormalList> list) {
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
        // The item is read before the recycle check, so both branches bind from the same entry.
        // The position must be below getCount.
        NormalList item = list.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            // Because the parent is null, the XML root's layout_ attributes are not applied to the
            // row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.rcbj_item_call, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_timeStr = (TextView) convertView.findViewById(R.id.tv_timeStr);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        holder.tv_timeStr.setText(item.getTimeStr());
        return convertView;
    }

    /**
     * Being static, the holder keeps no reference to the adapter instance.
     */
    static final class ViewHolder {
        TextView tv_name;
        TextView tv_timeStr;
    }
}

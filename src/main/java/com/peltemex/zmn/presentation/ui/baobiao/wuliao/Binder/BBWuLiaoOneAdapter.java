/*
 * Binds each DataList to a five-column bb_item_5 row, with item1 to item5 in tv_1 to tv_5. getView
 * inflates and looks up the five TextViews only when no old row is passed in. The views are kept
 * in a ViewHolder on the tag, so recycled rows are rebound without new lookups.
 */
package com.peltemex.zmn.presentation.ui.baobiao.wuliao.Binder;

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
 * 项目物料统计列表：item1 至 item5。
 */
public class BBWuLiaoOneAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list, held without copying; it must be non-null, and edits show once the
     * adapter is notified.
     */
    private List<DataList> list;

    public BBWuLiaoOneAdapter(Context mContext, List<DataList> list) {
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
        // Ids are positions, so they change when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final DataList item = list.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bb_item_5, null);
            holder.tv_1 = (TextView) convertView.findViewById(R.id.tv_1);
            holder.tv_2 = (TextView) convertView.findViewById(R.id.tv_2);
            holder.tv_3 = (TextView) convertView.findViewById(R.id.tv_3);
            holder.tv_4 = (TextView) convertView.findViewById(R.id.tv_4);
            holder.tv_5 = (TextView) convertView.findViewById(R.id.tv_5);
            // Later calls reach the cached TextViews only through this tag.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every column is overwritten on each call, so recycled rows never show an earlier item's
        // values.
        holder.tv_1.setText(item.getItem1());
        holder.tv_2.setText(item.getItem2());
        holder.tv_3.setText(item.getItem3());
        holder.tv_4.setText(item.getItem4());
        holder.tv_5.setText(item.getItem5());
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;
        TextView tv_5;
    }
}

/*
 * Fills bb_item_3 rows from a list of DataList, putting item1, item2 and item3 into tv_1 to tv_3.
 * The list passed in is the live data source for getCount, getItem and getView, so edits to it
 * need notifyDataSetChanged before they show. A new row is inflated only when the ListView has
 * none to recycle, and its text views are looked up once and cached in a ViewHolder tag.
 */
package com.peltemex.zmn.presentation.ui.baobiao.Binder;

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
 * 报表分项列表：item1 至 item3。
 */
public class BB33Adapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> list;

    public BB33Adapter(Context mContext, List<DataList> list) {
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
        // An out-of-range position throws from list.get before any view work is done.
        final DataList item = list.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bb_item_3, null);
            holder.tv_1 = (TextView) convertView.findViewById(R.id.tv_1);
            holder.tv_2 = (TextView) convertView.findViewById(R.id.tv_2);
            holder.tv_3 = (TextView) convertView.findViewById(R.id.tv_3);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_1.setText(item.getItem1());
        holder.tv_2.setText(item.getItem2());
        holder.tv_3.setText(item.getItem3());
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
    }
}

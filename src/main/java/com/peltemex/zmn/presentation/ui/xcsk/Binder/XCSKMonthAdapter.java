/*
 * Adapts a list of DataList items to a ListView, each row showing the item's date string and
 * description from the xcsk_item_month layout. Row views are reused through a tag-held ViewHolder.
 */
package com.peltemex.zmn.presentation.ui.xcsk.Binder;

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
 * 项目实况月度数据：日期、说明。
 */
public class XCSKMonthAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Stored by reference, so callers change this same list and then call notifyDataSetChanged()
     * to redraw. A null list makes getCount() throw.
     */
    private List<DataList> list;

    public XCSKMonthAdapter(Context mContext, List<DataList> list) {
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
        final DataList item = list.get(position);
        // Both TextViews are looked up only when a row is first inflated. Reused rows get them
        // back from the tag, so the tag must always hold this ViewHolder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.xcsk_item_month, null);
            holder.tv_dateStr = (TextView) convertView.findViewById(R.id.tv_dateStr);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_dateStr.setText(item.getDateStr());
        holder.tv_desc.setText(item.getDesc());
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_dateStr;
        TextView tv_desc;
    }
}

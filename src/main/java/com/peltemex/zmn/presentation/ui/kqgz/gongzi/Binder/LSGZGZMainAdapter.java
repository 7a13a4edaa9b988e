/*
 * Shows one row per DataList entry in a list view, filling a three-text row with the entry's name,
 * money text and status text. The adapter keeps the caller's list by reference rather than a copy,
 * so changes the caller makes show once the adapter is told its data changed.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

/**
 * Monthly wage of each temporary worker of the department.
 */
public class LSGZGZMainAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> list;

    public LSGZGZMainAdapter(Context mContext, List<DataList> list) {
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

    /**
     * Reuses a recycled row when the list view offers one, so the id lookups run only once per
     * inflated row, and the holder travels in the view's tag.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final DataList bean = list.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the row root's layout_ attributes from the XML
            // are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.kq_row_item, null);
            holder.ly_item = (LinearLayout) convertView.findViewById(R.id.ly_item);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_str = (TextView) convertView.findViewById(R.id.tv_str);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(bean.getName());
        holder.tv_str.setText(bean.getMoneyStr());
        holder.tv_desc.setText(bean.getStatusStr());
        return convertView;
    }

    static final class ViewHolder {
        LinearLayout ly_item;
        TextView tv_name, tv_str, tv_desc;
    }
}

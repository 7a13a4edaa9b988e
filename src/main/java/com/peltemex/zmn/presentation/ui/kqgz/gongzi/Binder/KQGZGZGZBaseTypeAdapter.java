/*
 * Fills a ListView with one kqgz_gz_base_main_item row per DataList record, showing its name and
 * type name. Views are looked up once per inflated row and cached in a ViewHolder kept as the
 * row's tag, and later calls reuse them. The adapter reads the caller's list on each call, so a
 * null list throws.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder;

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
 * Wage base types (工资基数类型) of the department.
 */
public class KQGZGZGZBaseTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> list;

    public KQGZGZGZBaseTypeAdapter(Context mContext, List<DataList> list) {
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
        // The position is also the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        DataList bean = list.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent drops the root's layout_* attributes.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.kqgz_gz_base_main_item, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_typeName = (TextView) convertView.findViewById(R.id.tv_typeName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every call, so a recycled row never keeps the previous record's
        // text.
        holder.tv_name.setText(bean.getName());
        holder.tv_typeName.setText(bean.getTypeName());
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_name, tv_typeName;
    }
}

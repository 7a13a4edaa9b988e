/*
 * A ListView adapter over TypeList items. It inflates item_detail_type only when no view is
 * offered for reuse and caches the two TextViews in a ViewHolder kept in the view's tag.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TypeList;

import java.util.List;

/**
 * Month totals per attendance type: the type's name and its total.
 */
public class DetailTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<TypeList> list;

    public DetailTypeAdapter(Context mContext, List<TypeList> list) {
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
        // The position doubles as the id, so ids stay stable only while the list order does not
        // change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null parent, the layout_ attributes of the item's root are not applied; this
            // branch runs only when no recycled view is offered.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_detail_type, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every call, so a reused view never keeps another row's values.
        TypeList bean = list.get(position);
        holder.tv_name.setText(bean.getName());
        holder.tv_desc.setText(bean.getDesc());
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_name;
        TextView tv_desc;
    }
}

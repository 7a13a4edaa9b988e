/*
 * Lists report groups, each row showing the group name above a nested list of that group's menu
 * entries. The nested list gets a fresh ThreeLvItemAdapter every time its row is bound.
 */
package com.peltemex.zmn.presentation.ui.mainFragment.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

/**
 * The report tab's menu: one group per DataList (its name over its entries); the entries are
 * listed and routed by ThreeLvItemAdapter.
 */
public class ThreeLvAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, with one row per element: an empty list shows nothing, and a null list
     * fails in getCount.
     */
    private List<DataList> baobiaoList;

    public ThreeLvAdapter(Context context, List<DataList> dList) {
        mContext = context;
        baobiaoList = dList;
    }

    @Override
    public int getCount() {
        return baobiaoList.size();
    }

    @Override
    public Object getItem(int position) {
        return baobiaoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        DataList item = baobiaoList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_three, null);
            viewHolder = new ViewHolder();
            viewHolder.mName = convertView.findViewById(R.id.tv_name);
            viewHolder.mList = convertView.findViewById(R.id.lv_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mName.setText(item.getName());
        // Replacing the adapter on each bind, rather than updating it, drops the entries of
        // whatever group a recycled row showed before.
        viewHolder.mList.setAdapter(new ThreeLvItemAdapter(mContext, item.getMenuList()));
        return convertView;
    }

    class ViewHolder {
        TextView mName;
        ListView4ScrollView mList;
    }
}

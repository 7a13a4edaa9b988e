/*
 * Binds each CostList to a two-column bb_item_2 row, with name in tv_1 and shichang in tv_2.
 * getView inflates a row only when the list view passes no convertView. Its two TextViews are
 * cached in a ViewHolder on the tag and reused when the list view hands back a scrolled-off row.
 */
package com.peltemex.zmn.presentation.ui.baobiao.chenben.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.CostList;

import java.util.List;

/**
 * 月度成本列表：name、shichang。
 */
public class BBMonthCostAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference and required to be non-null, since getCount and getView read it without a
     * check; editing it and notifying the adapter is how rows change.
     */
    private List<CostList> list;

    public BBMonthCostAdapter(Context mContext, List<CostList> list) {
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
        // Ids are simply positions, so they shift when entries are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final CostList item = list.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bb_item_2, null);
            holder.tv_1 = (TextView) convertView.findViewById(R.id.tv_1);
            holder.tv_2 = (TextView) convertView.findViewById(R.id.tv_2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both cells are written on every call, so reused rows show only the current item.
        holder.tv_1.setText(item.getName());
        holder.tv_2.setText(item.getShichang());
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_1;
        TextView tv_2;
    }
}

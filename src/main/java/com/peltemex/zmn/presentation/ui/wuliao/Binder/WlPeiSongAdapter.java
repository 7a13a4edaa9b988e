/*
 * Feeds a ListView from a list of PeisongList entries, showing each entry's name and time text.
 * getView inflates a row only when no recycled view is passed in and stores the found TextViews in
 * a ViewHolder kept as the view's tag; on reuse it reads them back from that tag. The constructor
 * keeps a reference to the caller's list, so the caller changes that list and then notifies the
 * adapter.
 */
package com.peltemex.zmn.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.PeisongList;

import java.util.List;

/**
 * Delivery records of an order: who delivered and when.
 */
public class WlPeiSongAdapter extends BaseAdapter {

    private Context mContext;
    private List<PeisongList> peisongList;

    public WlPeiSongAdapter(Context mContext, List<PeisongList> peisongList) {
        this.mContext = mContext;
        this.peisongList = peisongList;
    }

    @Override
    public int getCount() {
        return peisongList.size();
    }

    @Override
    public Object getItem(int position) {
        return peisongList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wl_peisong_item, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_timeStr = (TextView) convertView.findViewById(R.id.tv_timeStr);
            convertView.setTag(holder);
        } else {
            // A recycled row keeps the holder made when it was first inflated, so the findViewById
            // lookups are not repeated.
            holder = (ViewHolder) convertView.getTag();
        }
        PeisongList item = peisongList.get(position);
        holder.tv_name.setText(item.getName());
        holder.tv_timeStr.setText(item.getTimeStr());
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_timeStr;
    }
}

/*
 * Binds one YusuanList per cell and shows its name and description. The view holder is made when a
 * cell is inflated, kept in its tag and reused when the grid recycles the cell.
 */
package com.peltemex.zmn.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.YusuanList;

import java.util.List;

/**
 * Budget grid of the cart and the order detail: one cell per YusuanList with its name and value.
 */
public class ShopYusuanAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The caller's list, read on every call, so additions appear once the grid is told the data
     * changed.
     */
    private List<YusuanList> yusuanList;

    public ShopYusuanAdapter(Context mContext, List<YusuanList> yusuanList) {
        this.mContext = mContext;
        this.yusuanList = yusuanList;
    }

    @Override
    public int getCount() {
        return yusuanList.size();
    }

    @Override
    public Object getItem(int position) {
        return yusuanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The two text views are looked up only when a cell is first inflated; recycled cells take
        // them from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wl_yusuan_item, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        YusuanList item = yusuanList.get(position);
        holder.tv_name.setText(item.getName());
        holder.tv_desc.setText(item.getDesc());
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_desc;
    }
}

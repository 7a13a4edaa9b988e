/*
 * Lists JobStatusList entries by name, one bb_item_search row each. The adapter holds the caller's
 * list, so getCount and getView reflect it at call time, and the caller signals changes with
 * notifyDataSetChanged. getView inflates only when nothing is recycled, caches tv_name in a
 * ViewHolder tag, and always rewrites the name so a reused row shows its new entry.
 */
package com.peltemex.zmn.presentation.ui.baobiao.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.JobStatusList;

import java.util.List;

/**
 * 搜索页已选付款方，每行显示 name。
 */
public class BBPartakeAdapter extends BaseAdapter {
    private Context mContext;
    private List<JobStatusList> list;

    public BBPartakeAdapter(Context mContext, List<JobStatusList> list) {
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
        // The position doubles as the id, so ids shift when entries are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final JobStatusList item = list.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bb_item_search, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_name;
    }
}

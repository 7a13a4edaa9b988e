/*
 * Feeds a grid with one cell per person in the list it is given, showing that person's real name
 * in a kq_text_item layout. The constructor keeps the caller's list reference, so the caller
 * changes that list and calls notifyDataSetChanged to refresh. Cells are recycled through a
 * ViewHolder kept in each cell's tag, so findViewById runs only when a cell is first inflated.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.KaoqinUserList;

import java.util.List;

/**
 * Grid of the people chosen for a batch attendance entry, one name per cell.
 */
public class BatchGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<KaoqinUserList> list;

    public BatchGridViewAdapter(Context mContext, List<KaoqinUserList> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The size is read from the held list on each call, so entries the caller adds show up
        // after notifyDataSetChanged.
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
        // A recycled cell already carries its holder in its tag; only a new cell is inflated and
        // wired.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.kq_text_item, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(list.get(position).getRealName());
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_name;
    }
}

/*
 * Shows DataList return records in a ListView with the name, the time text, the getStr text and a
 * delete button on each row. Pressing delete passes the row item's dataId to the listener
 * registered through setDodel. The adapter removes nothing itself, so the list changes only when
 * the owner edits it and notifies the adapter. Rows reuse a tag-held ViewHolder.
 */
package com.peltemex.zmn.presentation.ui.wuliao.Binder;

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
 * Return records of one material of an order, each with a delete button that reports its dataId.
 */
public class WlTuihuoDoingAdapter extends BaseAdapter {

    private Context mContext;
    private List<DataList> dataList;
    /**
     * Stays null until setDodel is called, and while it is null delete taps are ignored.
     */
    private delClickListener delClickListener;

    public WlTuihuoDoingAdapter(Context mContext, List<DataList> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wl_tuihuo_doing_item, parent, false);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_timeStr = (TextView) convertView.findViewById(R.id.tv_timeStr);
            holder.tv_str = (TextView) convertView.findViewById(R.id.tv_str);
            holder.btn_del = convertView.findViewById(R.id.btn_del);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final DataList item = dataList.get(position);
        holder.tv_name.setText(item.getName());
        holder.tv_timeStr.setText(item.getTimeStr());
        holder.tv_str.setText(item.getStr());
        // A new handler is attached on every bind so that a recycled row's button carries the
        // dataId of the item now shown there, not of the item it was inflated for.
        holder.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delClickListener != null) {
                    delClickListener.onDel(v, item.getDataId());
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tv_name;
        TextView tv_timeStr;
        TextView tv_str;
        View btn_del;
    }

    /**
     * Replaces any earlier listener; passing null turns delete taps off again.
     */
    public void setDodel(delClickListener delClickListener) {
        this.delClickListener = delClickListener;
    }

    public interface delClickListener {
        void onDel(View v, int dataId);
    }
}

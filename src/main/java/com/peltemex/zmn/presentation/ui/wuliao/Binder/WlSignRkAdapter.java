/*
 * Lists DataList batches in a ListView, each row showing name and time text plus a tappable area.
 * A click on that area hands the row item's dataId to the listener set through
 * setOperTsClickListener, and until one is set clicks do nothing. getView reuses rows through a
 * tag-held ViewHolder and attaches a new click handler on every bind.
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
 * Sign-in / stock-in batches of an order. A tap reports the batch's dataId.
 */
public class WlSignRkAdapter extends BaseAdapter {

    private Context mContext;
    private List<DataList> dataList;
    private OperTsClickListener operTsClickListener;

    public WlSignRkAdapter(Context mContext, List<DataList> dataList) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wl_sign_rk_item, parent, false);
            holder = new ViewHolder();
            holder.ly_btn = convertView.findViewById(R.id.ly_btn);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_timeStr = (TextView) convertView.findViewById(R.id.tv_timeStr);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // item is final so the anonymous click handler can capture it; because a new handler is
        // set on each bind, a recycled row reports the item it now shows, not the one it first
        // displayed.
        final DataList item = dataList.get(position);
        holder.tv_name.setText(item.getName());
        holder.tv_timeStr.setText(item.getTimeStr());
        holder.ly_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set after the list is already
                // shown.
                if (operTsClickListener != null) {
                    operTsClickListener.onDetails(v, item.getDataId());
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        View ly_btn;
        TextView tv_name;
        TextView tv_timeStr;
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOperTsClickListener(OperTsClickListener operTsClickListener) {
        this.operTsClickListener = operTsClickListener;
    }

    public interface OperTsClickListener {
        /**
         * Receives the batch's dataId.
         */
        void onDetails(View view, int dataId);
    }
}

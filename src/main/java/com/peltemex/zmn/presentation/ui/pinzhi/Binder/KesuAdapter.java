/*
 * Binds each DataList entry to a cell showing its name and description, and forwards taps to the
 * listener registered with setOperDetailClickListener. The adapter reads the list it was given
 * directly, so the caller changes that list and calls notifyDataSetChanged to refresh the cells.
 */
package com.peltemex.zmn.presentation.ui.pinzhi.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

/**
 * 客诉 grid of one year: one cell per entry with its name and description. Tapping a cell reports
 * the cell's dateStr.
 */
public class KesuAdapter extends BaseAdapter {
    private List<DataList> dataList;
    private Context mContext;
    private OperDetailClickListener operDetailClickListener;

    public KesuAdapter(Context mContext, List<DataList> dataList) {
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
        // Final so each cell's click listener reports the entry bound in this call, even after the
        // view is recycled for another position.
        final DataList item = dataList.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pz_item_kesu, null);
            holder.linear = (LinearLayout) convertView.findViewById(R.id.linear);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        holder.tv_desc.setText(item.getDesc());
        // The listener is set again on every bind, replacing the one from the cell's previous
        // position.
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the entry's dateStr as ymd. A listener has to be registered before any
                // cell is tapped, since it is called directly.
                operDetailClickListener.onDetail(v, item.getDateStr());
            }
        });
        return convertView;
    }

    static final class ViewHolder {
        LinearLayout linear;
        TextView tv_name;
        TextView tv_desc;
    }

    public void setOperDetailClickListener(OperDetailClickListener operDetailClickListener) {
        this.operDetailClickListener = operDetailClickListener;
    }

    /**
     * Callback for a tapped cell, with the tapped view and that entry's dateStr.
     */
    public interface OperDetailClickListener {
        void onDetail(View view, String ymd);
    }
}

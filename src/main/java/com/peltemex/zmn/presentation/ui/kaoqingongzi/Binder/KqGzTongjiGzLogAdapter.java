/*
 * Backs a list view with the given DataList records, one row per record. getView reuses a recycled
 * row through the ViewHolder kept in its tag and fills the row's text fields from the record at
 * that position.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder;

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
 * Wage log rows of one person and month. The five text fields show, in order,
 * type name, key, value, description and name, as in GongziDoLogAdapter.
 */
public class KqGzTongjiGzLogAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept as the caller's own list, so later changes to it show here once the list view redraws.
     */
    private List<DataList> dataList;

    public KqGzTongjiGzLogAdapter(Context mContext, List<DataList> dataList) {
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
        // The id is the position itself, so it moves with the row when records are added or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final DataList bean = dataList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewHolder holder;
        // A row is inflated and its views looked up only when there is no recycled view, and the
        // holder is stored in the tag so later binds skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.kq_gz_kaoqin_do_log_item, null);
            holder = new ViewHolder();
            holder.btn_ly = convertView.findViewById(R.id.btn_ly);
            holder.tvName1 = convertView.findViewById(R.id.tvName1);
            holder.tvName2 = convertView.findViewById(R.id.tvName2);
            holder.tvName3 = convertView.findViewById(R.id.tvName3);
            holder.tvName4 = convertView.findViewById(R.id.tvName4);
            holder.tvName5 = convertView.findViewById(R.id.tvName5);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is set on every bind, so a recycled row never keeps text from the record it
        // showed before.
        holder.tvName1.setText(bean.getTypeName());
        holder.tvName2.setText(bean.getKeyStr());
        holder.tvName3.setText(bean.getValueStr());
        holder.tvName4.setText(bean.getDesc());
        holder.tvName5.setText(bean.getName());
        return convertView;
    }



    class ViewHolder {
        LinearLayout btn_ly;
        TextView tvName1;
        TextView tvName2;
        TextView tvName3;
        TextView tvName4;
        TextView tvName5;
    }


}

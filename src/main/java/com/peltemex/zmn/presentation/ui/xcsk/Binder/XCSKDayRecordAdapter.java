/*
 * Feeds a ListView with one row per DataList entry, showing its name, time text and score. The
 * adapter keeps the caller's own list object, so changes to it show once the caller notifies the
 * adapter. Rows are recycled through a ViewHolder stored as the view's tag.
 */
package com.peltemex.zmn.presentation.ui.xcsk.Binder;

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
 * 项目实况日详情的检查评分记录：名称、时间、得分。
 */
public class XCSKDayRecordAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> list;

    public XCSKDayRecordAdapter(Context mContext, List<DataList> list) {
        this.mContext = mContext;
        // Stored by reference, not copied.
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
        // The position serves as the id, so an id follows the row's place and not the item when
        // the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final DataList item = list.get(position);
        // Only a new row inflates the layout and looks up its views; a recycled row reads them
        // back from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the layout root's own layout parameters are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.xcsk_item_day_record, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_timeStr = (TextView) convertView.findViewById(R.id.tv_timeStr);
            holder.tv_dscore = (TextView) convertView.findViewById(R.id.tv_dscore);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The texts are set on every call, so a recycled row never keeps the previous item's
        // values.
        holder.tv_name.setText(item.getName());
        holder.tv_timeStr.setText(item.getTimeStr());
        holder.tv_dscore.setText(item.getDscore());
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_name;
        TextView tv_timeStr;
        TextView tv_dscore;
    }
}

/*
 * Gives one bb_item_left row per DataList, showing item1 in tv_left. getView creates a row and
 * ViewHolder only when there is no convertView. In every other case it reuses the holder on the
 * tag and only updates the text.
 */
package com.peltemex.zmn.presentation.ui.baobiao.huikuan.Binder;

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
 * 回款报表左侧名称列，每行显示 item1。
 */
public class BBHuiKuanLeftAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference rather than copied; must be non-null, as getCount reads its size directly.
     */
    private List<DataList> list;

    public BBHuiKuanLeftAdapter(Context mContext, List<DataList> list) {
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
        // The id is the position, so it does not follow an entry when rows move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final DataList item = list.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bb_item_left, null);
            holder.tv_left = (TextView) convertView.findViewById(R.id.tv_left);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Written on each bind so a recycled row shows this position's item1, not the last one.
        holder.tv_left.setText(item.getItem1());
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_left;
    }
}

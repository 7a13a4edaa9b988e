/*
 * Draws one text row per NameList and takes both its text colour and its background colour from
 * the item's chosen flag. The adapter only reads that flag, so the screen sets the chosen entry
 * and then asks the list to redraw.
 */
package com.peltemex.zmn.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.NameList;

import java.util.List;

/**
 * Left category column of the purchase screen; the chosen entry is highlighted.
 */
public class QGLeftAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The caller's list, read on each call, so changes appear once the list redraws.
     */
    private List<NameList> nameList;

    public QGLeftAdapter(Context mContext, List<NameList> nameList) {
        this.mContext = mContext;
        this.nameList = nameList;
    }

    @Override
    public int getCount() {
        return nameList.size();
    }

    @Override
    public Object getItem(int position) {
        return nameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv_name;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wl_qg_left_item, parent, false);
        }
        // No holder is kept, so the text view is looked up again on every bind.
        tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        NameList item = nameList.get(position);
        tv_name.setText(item.getName());
        // Both branches set both colours, so a recycled row never keeps the look of the item it
        // showed before.
        if (item.isChoose()) {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.aqua));
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.black_1f));
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.gray_bg));
        }
        return convertView;
    }
}

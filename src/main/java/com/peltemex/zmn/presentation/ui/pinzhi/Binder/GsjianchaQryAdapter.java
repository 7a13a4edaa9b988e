/*
 * Lists the check items with a single-choice mark. The selection is kept in the static
 * GsJianchaAddActivity.normalId rather than in the adapter, so the activity reads the same value
 * the rows draw from. Each bind compares the row's dataId with normalId, and a tap writes the new
 * id and redraws every row.
 */
package com.peltemex.zmn.presentation.ui.pinzhi.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.ui.pinzhi.GsJianchaAddActivity;

import java.util.List;

/**
 * 检查子项 picker of the inspection form. The chosen item is kept in
 * GsJianchaAddActivity.normalId, which submit checks.
 */
public class GsjianchaQryAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> list;

    public GsjianchaQryAdapter(Context mContext, List<DataList> list) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Final so that the click listener created below captures the item of this bind, not an
        // earlier item a recycled view showed.
        final DataList item = list.get(position);
        // Rows are inflated once and then recycled; the ViewHolder kept in the tag saves the
        // findViewById calls on reuse.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_jiancha_choose, parent, false);
            holder.btn_choose = (LinearLayout) convertView.findViewById(R.id.btn_choose);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            holder.img_choose = (ImageView) convertView.findViewById(R.id.img_choose);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        holder.tv_desc.setText(item.getDesc());
        // For example, with rows of dataId 3 and 7 and normalId 3, row 3 gets choose_y and row 7
        // gets choose_n. After a tap on row 7, normalId becomes 7 and the redraw swaps the two
        // marks.
        if (item.getDataId() == GsJianchaAddActivity.normalId) {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.choose_y));
        } else {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.choose_n));
        }
        holder.btn_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GsJianchaAddActivity.normalId = item.getDataId();
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    static final class ViewHolder {
        LinearLayout btn_choose;
        TextView tv_name;
        TextView tv_desc;
        ImageView img_choose;
    }
}

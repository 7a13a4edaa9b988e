/*
 * Binds DataList entries to bb_item_choose rows, each showing the entry's name and one of two
 * icons picked by its isChoose flag. Selection is stored in the DataList objects, not in the
 * adapter. A change appears once the list is notified and getView runs again. Rows and their
 * ViewHolder are inflated once and reused while scrolling.
 */
package com.peltemex.zmn.presentation.ui.baobiao.gongzi.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

/**
 * 选择工资项：名称和选中标记，选中状态由页面改写 isChoose。
 */
public class BBGZOneChooseAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Shared by reference with the caller, which is why flag changes made on these objects reach
     * the rows.
     */
    private List<DataList> list;

    public BBGZOneChooseAdapter(Context mContext, List<DataList> list) {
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
        DataList item = list.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bb_item_choose, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            // Both views are cached in the holder so rebinding only changes text and icon.
            holder.img_choose = (ImageView) convertView.findViewById(R.id.img_choose);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        // Both branches set an icon so a recycled row cannot keep the previous item's mark:
        // kqgz_user_k_y when chosen, kqgz_user_n otherwise.
        if (item.isChoose()) {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.kqgz_user_k_y));
        } else {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.kqgz_user_n));
        }
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_name;
        ImageView img_choose;
    }
}

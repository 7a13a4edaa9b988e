/*
 * Shows TypeList suppliers in a ListView, each row with the name and a marker image chosen from
 * the item's isChoose flag. The adapter only reads that flag, so whoever changes a supplier's
 * selection must update the items and call notifyDataSetChanged for the markers to follow. Rows
 * are reused through a tag-held ViewHolder.
 */
package com.peltemex.zmn.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TypeList;

import java.util.List;

/**
 * Suppliers to sign for, with the chosen one marked.
 */
public class WlSignSupplierAdapter extends BaseAdapter {

    private Context mContext;
    private List<TypeList> supplierList;

    public WlSignSupplierAdapter(Context mContext, List<TypeList> supplierList) {
        this.mContext = mContext;
        this.supplierList = supplierList;
    }

    @Override
    public int getCount() {
        // Follows the held list, so an empty list shows no rows.
        return supplierList.size();
    }

    @Override
    public Object getItem(int position) {
        return supplierList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.wl_sign_supplier_item, parent, false);
            holder = new ViewHolder();
            holder.img_choose = (ImageView) convertView.findViewById(R.id.img_choose);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TypeList item = supplierList.get(position);
        holder.tv_name.setText(item.getName());
        // Both branches set an image, which matters for recycled rows: if only the chosen case
        // were set, a reused row could keep the mark of a supplier it showed earlier.
        if (item.isChoose()) {
            holder.img_choose.setImageResource(R.mipmap.wl_choose_yes);
        } else {
            holder.img_choose.setImageResource(R.mipmap.wl_choose_no);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView img_choose;
        TextView tv_name;
    }
}

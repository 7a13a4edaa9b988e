/*
 * Lists signatures from a list of DataList, each bb_item_sign row showing the signer's name, a
 * signature image and a time string. The text fields are set directly; Glide fetches the image
 * from imgUrl and puts it into img_sign when it arrives. Rows are recycled with a ViewHolder tag
 * holding the three views, so inflation and lookups happen only once per row.
 */
package com.peltemex.zmn.presentation.ui.baobiao.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

/**
 * 报表签名列表：签名人、签名图片、签名时间。
 */
public class BBSignAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> list;

    public BBSignAdapter(Context mContext, List<DataList> list) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bb_item_sign, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.img_sign = (ImageView) convertView.findViewById(R.id.img_sign);
            holder.tv_timeStr = (TextView) convertView.findViewById(R.id.tv_timeStr);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        // Glide ties the load to this ImageView, so binding a recycled row replaces the earlier
        // request, and a late image from the previous item does not land here.
        Glide.with(mContext).load(item.getImgUrl()).into(holder.img_sign);
        holder.tv_timeStr.setText(item.getTimeStr());
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_name;
        ImageView img_sign;
        TextView tv_timeStr;
    }
}

/*
 * Read-only list adapter that turns each DetailList in the list it was given into one inflated
 * row. Recycled rows are reused through a ViewHolder kept in the view's tag. The list is held by
 * reference, so changes to it appear once the owner calls notifyDataSetChanged. getItemId is
 * simply the position.
 */
package com.peltemex.zmn.presentation.ui.baoxiao.Binder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DetailList;

import java.util.List;

/**
 * The items of an expense claim: name, amount and description per row.
 */
public class ContentDetailsAdapter extends BaseAdapter {

    private Activity mContext;
    private List<DetailList> detailList;

    public ContentDetailsAdapter(Activity mContext, List<DetailList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getCount() {
        return detailList.size();
    }

    @Override
    public Object getItem(int position) {
        return detailList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The item is fetched before the recycle check so that both branches fill the row from the
        // same data.
        DetailList item = detailList.get(position);
        if (convertView == null) {
            // Inflated with no parent, so the root layout params of the item layout are not
            // applied and the ListView supplies its own.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_content_details, null);
            holder = new ViewHolder();
            holder.mName = convertView.findViewById(R.id.tv_name);
            holder.mMoney = convertView.findViewById(R.id.tv_money);
            holder.mDesc = convertView.findViewById(R.id.tv_desc);
            // The holder rides in the view's tag so that a recycled row skips the three
            // findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mName.setText(item.getName());
        // Appending an empty string turns the amount into a String, so the text overload of
        // setText is used rather than a numeric one.
        holder.mMoney.setText(item.getMoney() + "");
        holder.mDesc.setText(item.getDescriptions());
        return convertView;
    }

    class ViewHolder {
        TextView mName;
        TextView mMoney;
        TextView mDesc;
    }
}

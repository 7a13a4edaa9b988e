package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.KaoqinUserList;

import java.util.List;

/**
 * Left name column of the shift attendance table; rows line up with the data column. A tap on a name
 * switches the person between attending and off (调休), so the name shows which it is.
 */
public class KQGZUserLeftAdapter extends BaseAdapter {
    private Context mContext;
    private List<KaoqinUserList> list;

    public KQGZUserLeftAdapter(Context mContext, List<KaoqinUserList> list) {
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
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.kq_text_item, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A tick marks the people counted as attending, as the month sheet marks a shift.
        holder.tv_name.setText(list.get(position).getRealName() + (list.get(position).getIsChecked() == 1 ? "✔" : ""));
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_name;
    }
}

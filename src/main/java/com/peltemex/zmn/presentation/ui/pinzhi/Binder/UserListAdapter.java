/*
 * Binds each KaoqinUserList entry to a grid cell showing the person's real name, reusing recycled
 * cells through a ViewHolder. The cells have no click handling.
 */
package com.peltemex.zmn.presentation.ui.pinzhi.Binder;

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
 * 巡检人员头像格，每格显示姓名。
 */
public class UserListAdapter extends BaseAdapter {
    private Context mContext;
    private List<KaoqinUserList> list;

    public UserListAdapter(Context mContext, List<KaoqinUserList> list) {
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
        // The position doubles as the id, so ids do not stay the same when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final KaoqinUserList item = list.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pz_item_user, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the name is set on each bind; the rest of the cell stays as the layout defines it.
        holder.tv_name.setText(item.getRealName());
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_name;
    }
}

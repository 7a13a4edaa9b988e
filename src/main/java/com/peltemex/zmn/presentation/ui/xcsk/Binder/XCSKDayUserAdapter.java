/*
 * Feeds a ListView with one row per KaoqinUserList entry, showing the person's real name and date
 * text. The adapter keeps the caller's own list object, so changes to it show once the caller
 * notifies the adapter. Rows are recycled through a ViewHolder stored as the view's tag.
 */
package com.peltemex.zmn.presentation.ui.xcsk.Binder;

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
 * 项目实况日详情的人员作业记录：姓名、时间。
 */
public class XCSKDayUserAdapter extends BaseAdapter {
    private Context mContext;
    private List<KaoqinUserList> list;

    public XCSKDayUserAdapter(Context mContext, List<KaoqinUserList> list) {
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
        final KaoqinUserList item = list.get(position);
        // Only a new row inflates the layout and looks up its views; a recycled row reads them
        // back from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the layout root's own layout parameters are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.xcsk_item_day_user, null);
            holder.tv_realName = (TextView) convertView.findViewById(R.id.tv_realName);
            holder.tv_dateStr = (TextView) convertView.findViewById(R.id.tv_dateStr);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both texts are set on every call, so a recycled row never keeps the previous person.
        holder.tv_realName.setText(item.getRealName());
        holder.tv_dateStr.setText(item.getDateStr());
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_realName;
        TextView tv_dateStr;
    }
}

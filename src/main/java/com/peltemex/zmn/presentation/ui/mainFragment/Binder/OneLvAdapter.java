/*
 * Supplies a list view with one row per department, showing only the department's name. Rows are
 * recycled through a holder kept in each row's tag.
 */
package com.peltemex.zmn.presentation.ui.mainFragment.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DeptList;

import java.util.List;

/**
 * Rows of the home tab's department switcher: one department name per row.
 */
public class OneLvAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference, not copied: changes the caller makes to this list show after
     * notifyDataSetChanged. The list must not be null, because getCount reads its size.
     */
    private List<DeptList> deptList;

    public OneLvAdapter(Context mContext, List<DeptList> deptList) {
        this.mContext = mContext;
        this.deptList = deptList;
    }

    @Override
    public int getCount() {
        return deptList.size();
    }

    @Override
    public Object getItem(int i) {
        return deptList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids follow the current order and do not stay stable
        // when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_one_lv, null);
            holder = new ViewHolder();
            holder.mName = view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mName.setText(deptList.get(i).getName());
        return view;
    }

    class ViewHolder {
        private TextView mName;
    }
}

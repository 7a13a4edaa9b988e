/*
 * Supplies one cell per MenuList entry to a grid-style menu through Android's BaseAdapter
 * contract. getView reuses a convertView when it is given one, keeping the looked-up child views
 * in a ViewHolder stored as the view's tag. It then picks an icon from getDataId, sets the name,
 * and for three ids shows a badge from a static counter in AppContext. The class also keeps a
 * static map of per-position flags, which the constructor resets to false for every position and
 * every instance shares through the static getter and setter.
 */
package com.peltemex.zmn.presentation.ui.mainFragment.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.MenuList;

import java.util.HashMap;
import java.util.List;

public class OneGvAdapter extends BaseAdapter {

    private Context mContext;
    private List<MenuList> menuList;
    /**
     * Static, so constructing any new adapter replaces the map that earlier instances or callers
     * were using.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public OneGvAdapter(Context mContext, List<MenuList> menuList) {
        this.mContext = mContext;
        this.menuList = menuList;
        isSelected = new HashMap<Integer, Boolean>();
        // Must run after isSelected is assigned, because initDate fills the map through
        // getIsSelected. With three menu entries the map becomes {0=false, 1=false, 2=false}; with
        // an empty list it stays empty.
        initDate();

    }

    //初始化isSelected的方法
    private void initDate() {
        for (int i = 0; i < menuList.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public Object getItem(int i) {
        return menuList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Position serves as the id; the MenuList item itself is not consulted.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MenuList item = menuList.get(i);
        ViewHolder holder = null;
        LayoutInflater minflater = LayoutInflater.from(mContext);
        // Only a freshly inflated view gets a new holder; a recycled view already carries one in
        // its tag from this branch.
        if (view == null) {
            view = minflater.inflate(R.layout.item_fragment_one, null);
            holder = new ViewHolder();
            holder.mImg = view.findViewById(R.id.logo_img);
            holder.mCount = view.findViewById(R.id.tv_count);
            holder.mName = view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            //重新绑定
            holder = (ViewHolder) view.getTag();
        }
        // Hiding the badge first clears any count left by the cell's previous item; only the three
        // counted ids below turn it back on.
        holder.mCount.setVisibility(View.GONE);
        if (item.getDataId() == 1) {
            Glide.with(mContext).asBitmap().load(R.mipmap.m_rcbj).into(holder.mImg);
            holder.mName.setText(item.getName());
            // The same badge rule is repeated for ids 27 and 60 with their own counters. A count
            // of 0 hides the badge, a count above 99 shows 99+, and anything else shows the
            // number, so 42 shows 42 and 150 shows 99+. A negative count falls to the last branch
            // and is shown as it is.
            if (AppContext.deptCount == 0) {
                holder.mCount.setVisibility(View.GONE);
            } else if (AppContext.deptCount > 99) {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + "99+");
            } else {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + AppContext.deptCount);
            }
        } else if (item.getDataId() == 2) {
            Glide.with(mContext).asBitmap().load(R.mipmap.m_month_plan).into(holder.mImg);
            holder.mName.setText(item.getName());
        } else if (item.getDataId() == 3) {
            Glide.with(mContext).asBitmap().load(R.mipmap.m_pb).into(holder.mImg);
            holder.mName.setText(item.getName());
        } else if (item.getDataId() == 4) {
            Glide.with(mContext).asBitmap().load(R.mipmap.m_yg).into(holder.mImg);
            holder.mName.setText(item.getName());
        } else if (item.getDataId() == 5) {
            Glide.with(mContext).asBitmap().load(R.mipmap.m_kq_look).into(holder.mImg);
            holder.mName.setText(item.getName());
        } else if (item.getDataId() == 6) {
            Glide.with(mContext).asBitmap().load(R.mipmap.m_kqj).into(holder.mImg);
            holder.mName.setText(item.getName());
        } else if (item.getDataId() == 7) {
            Glide.with(mContext).asBitmap().load(R.mipmap.m_dept_set).into(holder.mImg);
            holder.mName.setText(item.getName());
        } else if (item.getDataId() == 8) {
            Glide.with(mContext).asBitmap().load(R.mipmap.m_dept_bb).into(holder.mImg);
            holder.mName.setText(item.getName());
        } else if (item.getDataId() == 9 || item.getDataId() == 75) {
            Glide.with(mContext).asBitmap().load(R.mipmap.m_sao).into(holder.mImg);
            holder.mName.setText(item.getName());
        } else if (item.getDataId() == 25) {
            Glide.with(mContext).asBitmap().load(R.mipmap.m_gps).into(holder.mImg);
            holder.mName.setText(item.getName());
        } else if (item.getDataId() == 27) {
            Glide.with(mContext).asBitmap().load(R.mipmap.m_wl).into(holder.mImg);
            holder.mName.setText(item.getName());
            if (AppContext.wuliaoCount == 0) {
                holder.mCount.setVisibility(View.GONE);
            } else if (AppContext.wuliaoCount > 99) {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + "99+");
            } else {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + AppContext.wuliaoCount);
            }
        } else if (item.getDataId() == 28) {
            Glide.with(mContext).asBitmap().load(R.mipmap.m_kq_salary).into(holder.mImg);
            holder.mName.setText(item.getName());
        } else if (item.getDataId() == 35) {
            Glide.with(mContext).asBitmap().load(R.mipmap.m_kq_new).into(holder.mImg);
            holder.mName.setText(item.getName());
        } else if (item.getDataId() == 56) {
            Glide.with(mContext).asBitmap().load(R.mipmap.gps_4).into(holder.mImg);
            holder.mName.setText(item.getName());
        } else if (item.getDataId() == 58) {
            Glide.with(mContext).asBitmap().load(R.mipmap.m_lsg_jiediao).into(holder.mImg);
            holder.mName.setText(item.getName());
        } else if (item.getDataId() == 60) {
            Glide.with(mContext).asBitmap().load(R.mipmap.m_gs_jiancha).into(holder.mImg);
            holder.mName.setText(item.getName());
            if (AppContext.insptCount == 0) {
                holder.mCount.setVisibility(View.GONE);
            } else if (AppContext.insptCount > 99) {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + "99+");
            } else {
                holder.mCount.setVisibility(View.VISIBLE);
                holder.mCount.setText("" + AppContext.insptCount);
            }
        } else if (item.getDataId() == 61) {
            Glide.with(mContext).asBitmap().load(R.mipmap.m_baojie_dj).into(holder.mImg);
            holder.mName.setText(item.getName());
        } else if (item.getDataId() == 62) {
            Glide.with(mContext).asBitmap().load(R.mipmap.m_kq_salary).into(holder.mImg);
            holder.mName.setText(item.getName());
        } else {
            Glide.with(mContext).clear(holder.mImg);
            holder.mName.setText(item.getName());
        }
        // The returned view is either the recycled one or the one just inflated, and in both cases
        // it carries its ViewHolder tag.
        return view;
    }

    class ViewHolder {
        private ImageView mImg;
        private TextView mName;
        private TextView mCount;
    }

    /**
     * Returns the shared static map itself, so changes made by a caller are seen by every
     * instance.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the map for all instances until the next constructor call resets it.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        OneGvAdapter.isSelected = isSelected;
    }

}

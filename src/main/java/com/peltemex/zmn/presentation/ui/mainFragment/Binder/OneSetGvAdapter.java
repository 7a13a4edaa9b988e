/*
 * Fills a grid with one cell per menu entry, showing the entry's name and an icon chosen by its
 * data id. Cells are recycled through a holder stored in the view tag, and every bind resets the
 * badge, name and icon from the current entry.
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
import com.peltemex.zmn.model.MenuList;

import java.util.List;

/**
 * The home tab's settings grid (menu ids 24 organisation, 26 GPS devices), in the form of the two
 * other grids.
 */
public class OneSetGvAdapter extends BaseAdapter {

    private Context mContext;
    private List<MenuList> menuList;

    public OneSetGvAdapter(Context mContext, List<MenuList> menuList) {
        this.mContext = mContext;
        this.menuList = menuList;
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MenuList item = menuList.get(i);
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_one, null);
            holder = new ViewHolder();
            holder.mImg = view.findViewById(R.id.logo_img);
            holder.mCount = view.findViewById(R.id.tv_count);
            holder.mName = view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The count badge of the shared cell layout is hidden on every bind, so no cell in this
        // grid ever shows a count, recycled or not.
        holder.mCount.setVisibility(View.GONE);
        holder.mName.setText(item.getName());
        // Only ids 24 and 26 load an icon, through Glide tied to mContext. Any other id starts no
        // load and leaves the image view as it was.
        if (item.getDataId() == 24) {
            Glide.with(mContext).asBitmap().load(R.mipmap.m_dept_set).into(holder.mImg);
        } else if (item.getDataId() == 26) {
            Glide.with(mContext).asBitmap().load(R.mipmap.m_gps).into(holder.mImg);
        }
        return view;
    }

    class ViewHolder {
        private ImageView mImg;
        private TextView mName;
        private TextView mCount;
    }
}

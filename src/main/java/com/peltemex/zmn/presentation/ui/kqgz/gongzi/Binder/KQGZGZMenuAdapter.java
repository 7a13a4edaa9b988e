/*
 * Builds one icon-and-name cell per MenuList entry. The entry's dataId, from 1 to 6, picks a
 * bundled image that Glide loads as a bitmap. Recycled cells are reused through the holder kept in
 * their tag. The selection map is static and shared by every instance, and each constructor resets
 * it so every position is false; getView never consults it.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder;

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

import java.util.HashMap;
import java.util.List;

/**
 * 工资主菜单
 */

public class KQGZGZMenuAdapter extends BaseAdapter {
    private Context mContext;
    private List<MenuList> menuList;
    private static HashMap<Integer, Boolean> isSelected;

    public KQGZGZMenuAdapter(Context context, List<MenuList> menuList) {
        this.mContext = context;
        this.menuList = menuList;
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate() {
        for (int i = 0; i < menuList.size(); i++) {
            // Sets keys 0 to size-1 to false; an empty menu leaves the map empty.
            getIsSelected().put(i, false);
        }
    }

    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public Object getItem(int position) {
        return menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        private ImageView mImg;
        private TextView mName;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final MenuList menuList = this.menuList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        KQGZGZMenuAdapter.ViewHolder holder;
        // A new cell is inflated and its holder attached only when the list has no view to reuse.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.kqgz_gz_more, null);
            holder = new KQGZGZMenuAdapter.ViewHolder();
            holder.mImg = (ImageView) convertView.findViewById(R.id.logo_img);
            holder.mName = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (KQGZGZMenuAdapter.ViewHolder) convertView.getTag();
        }

        // An id outside 1 to 6 matches no branch, so neither the image nor the name is set. A
        // reused cell then shows whatever it last held.
        if (menuList.getDataId()== 1) {
            // Glide.with(mContext) ties the load to that context's lifecycle. asBitmap decodes the
            // resource as a single still image.
            Glide.with(mContext).asBitmap().load(R.mipmap.kqgz_gz_1).into(holder.mImg);
            holder.mName.setText(menuList.getName());
        } else if (menuList.getDataId() == 2) {
            Glide.with(mContext).asBitmap().load(R.mipmap.kqgz_gz_2).into(holder.mImg);
            holder.mName.setText(menuList.getName());
        } else if (menuList.getDataId() == 3) {
            Glide.with(mContext).asBitmap().load(R.mipmap.kqgz_gz_3).into(holder.mImg);
            holder.mName.setText(menuList.getName());
        } else if (menuList.getDataId() == 4) {
            Glide.with(mContext).asBitmap().load(R.mipmap.kqgz_gz_4).into(holder.mImg);
            holder.mName.setText(menuList.getName());
        } else if (menuList.getDataId() == 5) {
            Glide.with(mContext).asBitmap().load(R.mipmap.kqgz_gz_5).into(holder.mImg);
            holder.mName.setText(menuList.getName());
        } else if (menuList.getDataId() == 6) {
            // Id 6 loads a separately named image rather than the next one in the numbered series.
            Glide.with(mContext).asBitmap().load(R.mipmap.kqgz_sh).into(holder.mImg);
            holder.mName.setText(menuList.getName());
        }


        return convertView;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        KQGZGZMenuAdapter.isSelected = isSelected;
    }

}

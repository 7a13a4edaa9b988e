/*
 * Supplies a BaseAdapter over MenuList entries, each inflated from kqgz_gv_item_main and shown
 * with an icon chosen by its dataId plus its name. Views are recycled through a ViewHolder stored
 * as the view's tag. A position-keyed selection map lives in a static field, so it is shared by
 * every instance and by static callers of getIsSelected and setIsSelected. Each construction
 * replaces it with a fresh map marking every position of the new list false.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.MenuList;

import java.util.HashMap;
import java.util.List;

public class KQGZGvAdapter extends BaseAdapter {
    private List<MenuList> menuList;
    private Context mContext;
    /**
     * Because this is static, a later adapter's constructor discards the map an earlier one
     * filled, and callers still holding the old map see a different object from the one the
     * adapter now uses.
     */
    private static HashMap<Integer,Boolean> isSelected;

    public KQGZGvAdapter(Context mContext, List<MenuList> menuList) {
        this.mContext = mContext;
        this.menuList = menuList;

        // The map must exist before initDate runs, since initDate writes through getIsSelected.
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();
    }

    //初始化 设置所有item都为未选择
    private void initDate(){
        // For a three-item list this puts keys 0, 1 and 2, each mapped to false; an empty list
        // leaves the map empty.
        for(int i=0;i<menuList.size();i++) {
            getIsSelected().put(i,false);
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
        // The position doubles as the id, so an item's id changes when items before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        MenuList mList = menuList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);

        if(convertView == null){
            // Inflating with a null parent ignores the item root's layout params from the XML.
            convertView = inflater.inflate(R.layout.kqgz_gv_item_main,null);
            holder = new ViewHolder();
            holder.btn_item = (LinearLayout)convertView.findViewById(R.id.btn_item_one);
            holder.mImg = (ImageView)convertView.findViewById(R.id.logo_img);
            holder.mCount = (TextView)convertView.findViewById(R.id.tv_count);
            holder.mName = (TextView)convertView.findViewById(R.id.tv_name);

            // Storing the holder as the tag lets a recycled convertView skip the findViewById
            // calls.
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder)convertView.getTag();
        }

        // Only dataId 1 also forces btn_item visible. IDs 1 to 6 each load a fixed mipmap icon
        // through Glide as a bitmap; any other dataId leaves the image and name the recycled view
        // already had.
        if(mList.getDataId()==1){
            holder.btn_item.setVisibility(View.VISIBLE);
            Glide.with(mContext).asBitmap().load(R.mipmap.ks_kqb).into(holder.mImg);
            holder.mName.setText(mList.getName());
        }else if(mList.getDataId()==2){
            Glide.with(mContext).asBitmap().load(R.mipmap.ks_gps).into(holder.mImg);
            holder.mName.setText(mList.getName());
        } else if(mList.getDataId()==3){
            Glide.with(mContext).asBitmap().load(R.mipmap.ks_gzb).into(holder.mImg);
            holder.mName.setText(mList.getName());
        }else if(mList.getDataId()==4){
            Glide.with(mContext).asBitmap().load(R.mipmap.ks_gzjsb).into(holder.mImg);
            holder.mName.setText(mList.getName());
        }else if(mList.getDataId()==5){
            Glide.with(mContext).asBitmap().load(R.mipmap.ks_salary_type).into(holder.mImg);
            holder.mName.setText(mList.getName());
        }else if(mList.getDataId()==6){
            Glide.with(mContext).asBitmap().load(R.mipmap.ks_lsg_gongzi).into(holder.mImg);
            holder.mName.setText(mList.getName());
        }
        return convertView;
    }

    class ViewHolder{
        private LinearLayout btn_item;
        private ImageView mImg;
        private TextView mName;
        private TextView mCount;
    }

    public static HashMap<Integer,Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the shared map for every instance; keys are taken as given, whether or not they
     * match the current list's positions.
     */
    public static void setIsSelected(HashMap<Integer,Boolean> isSelected) {
        KQGZGvAdapter.isSelected = isSelected;
    }
}

/*
 * Shows TypeList entries as choice tags. Each item's isChecked field decides the look: either a
 * filled background, the chosen icon and white text, or a white background, the unchosen icon and
 * dark text. The static selection map takes no part in drawing. Changing a tag's look therefore
 * means changing isChecked on its item and redrawing the list. Recycled rows are reused through
 * the holder kept in their tag.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TypeList;

import java.util.HashMap;
import java.util.List;

public class KQGZGZTypeAdapter extends BaseAdapter {
    private Context mContext;
    private List<TypeList> TypeList;
    private static HashMap<Integer, Boolean> isSelected;

    public KQGZGZTypeAdapter(Context context, List<TypeList> TypeList) {
        this.mContext = context;
        this.TypeList = TypeList;
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate() {
        for (int i = 0; i < TypeList.size(); i++) {
            // Sets keys 0 to size-1 to false; an empty list leaves the map empty.
            getIsSelected().put(i, false);
        }
    }

    @Override
    public int getCount() {
        return TypeList.size();
    }

    @Override
    public Object getItem(int position) {
        return TypeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        ImageView img_type_status;
        LinearLayout ly_item;
        TextView tv_name;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This local shadows the list field, so TypeList inside getView refers to the single item
        // for this row.
        final TypeList TypeList = this.TypeList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        KQGZGZTypeAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.kqgz_gz_type_item, null);
            holder = new KQGZGZTypeAdapter.ViewHolder();
            holder.ly_item = (LinearLayout) convertView.findViewById(R.id.ly_item);
            holder.img_type_status = (ImageView) convertView.findViewById(R.id.img_type_status);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (KQGZGZTypeAdapter.ViewHolder) convertView.getTag();
        }

        // Only an isChecked of exactly 1 counts as chosen. Both branches set the background, icon
        // and text colour, so a reused row never keeps the previous item's style.
        if (TypeList.getIsChecked() == 1) {
            holder.ly_item.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_lv_1dp));
            holder.img_type_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.kqgz_type_choose_y));
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.ly_item.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_white_1dp));
            holder.img_type_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.kqgz_type_choose_n));
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black_3));
        }

        // The name is set on every call regardless of state.
        holder.tv_name.setText(TypeList.getName());
        return convertView;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        KQGZGZTypeAdapter.isSelected = isSelected;
    }

}

/*
 * Fills a ListView with one row per ConfigList entry, recycling row views through a ViewHolder
 * kept in each view's tag. In getView, a type 1 entry shows its ItemList entries in a nested list,
 * and any other type shows those entries' img1 and img2 values in an image card list, or a photo
 * area when it has none. Clicks on the edit and photo buttons are passed to an operStaffPhoClick
 * callback set with setoperStaffPhoClick. A static position-to-boolean map is rebuilt by each
 * constructor call, with every position set to false.
 */
package com.peltemex.zmn.presentation.ui.Shenhe.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.ConfigList;
import com.peltemex.zmn.model.ItemList;
import com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder.StaffOtherAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter;

public class StaffExamineDetailsAdapter extends BaseAdapter {

    /**
     * Reassigned on every type 1 bind, so it only refers to the nested adapter of the most
     * recently bound row.
     */
    private StaffOtherAdapter staffOtherAdapter;
    private Context mContext;
    private List<ConfigList> configList;
    /**
     * Static, so every instance shares one map, and each new adapter replaces the map the earlier
     * ones saw.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private operStaffPhoClick operStaffPhoClick;
    /**
     * Rebuilt on each image-card bind and holds exactly one entity, the one for that row.
     */
    private ArrayList<ItemEntity> itemEntities;

    public StaffExamineDetailsAdapter(Context context, List<ConfigList> cList) {
        this.mContext = context;
        configList = cList;
        isSelected = new HashMap<Integer, Boolean>();
        // Must follow the configList assignment because it loops over its size; a null list throws
        // NullPointerException here.
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate() {
        // Keys run from 0 to size minus 1, so three entries give {0=false, 1=false, 2=false};
        // entries added to the list later get no key.
        for (int i = 0; i < configList.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    /**
     * Receives the clicked button and the entry of its row: onText for the edit button on type 1
     * rows, onPho otherwise.
     */
    public interface operStaffPhoClick {
        void onPho(View v, ConfigList item);

        void onText(View v, ConfigList item);
    }

    @Override
    public int getCount() {
        return configList.size();
    }

    @Override
    public Object getItem(int position) {
        return configList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes whenever entries are inserted or removed ahead of
        // a row.
        return position;
    }

    class ViewHolder {
        LinearLayout mLyPho;
        ListView4ScrollView mLvOther;
        ListView4ScrollView mLvCard;
        TextView mName;
        ImageView mBtn;
        ImageView mBtnPho;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final ConfigList item = configList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflates and looks up the children only for a new row; a recycled row reuses the holder
        // stored in its tag, so the branches below reset the visibility of the sections they
        // handle.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_staff_details, null);
            holder = new ViewHolder();
            holder.mName = convertView.findViewById(R.id.staff_tv_name);
            holder.mBtn = convertView.findViewById(R.id.staff_btn_edit_img);
            holder.mLyPho = convertView.findViewById(R.id.staff_ly_pho);
            holder.mBtnPho = convertView.findViewById(R.id.staff_btn_pho);
            holder.mLvOther = convertView.findViewById(R.id.staff_lv_other);
            holder.mLvCard = convertView.findViewById(R.id.staff_lv_card);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mName.setText(item.getName());
        // A new list for each bind, so nested lists of different rows do not share entries.
        List<ItemList> itemLists = new ArrayList<>();
        if (item.getType() == 1) {
            holder.mLvCard.setVisibility(View.GONE);
            holder.mLyPho.setVisibility(View.GONE);
            holder.mBtn.setVisibility(View.GONE);
            // The nested adapter is given itemLists before it is filled, and notifyDataSetChanged
            // runs after setAdapter below.
            staffOtherAdapter = new StaffOtherAdapter(mContext, itemLists);
            itemLists.clear();
            if ((item.getItemList() != null) && (item.getItemList().size() > 0)) {
                holder.mLvOther.setVisibility(View.VISIBLE);
                itemLists.addAll(item.getItemList());
                for (int i = 0; i < itemLists.size(); i++) {
                    // addAll copies references, so this sets isMust to 0 on the entry's own
                    // ItemList objects, not on copies.
                    itemLists.get(i).setIsMust(0);
                }
                holder.mLvOther.setAdapter(staffOtherAdapter);
                staffOtherAdapter.notifyDataSetChanged();
            } else {
                holder.mLvOther.setVisibility(View.GONE);
            }

        } else {
            holder.mLvOther.setVisibility(View.GONE);
            itemLists.clear();
            if ((item.getItemList() != null) && (item.getItemList().size() > 0)) {
                itemLists.addAll(item.getItemList());
                holder.mLyPho.setVisibility(View.GONE);
                if (item.getIsAllowEdit() == 1) {
                    holder.mBtn.setVisibility(View.GONE);
                } else {
                    holder.mBtn.setVisibility(View.GONE);
                }
                holder.mLvCard.setVisibility(View.VISIBLE);
                itemEntities = new ArrayList<ItemEntity>();
                // Two parallel lists: index i of each holds img1 and img2 of item i, so two items
                // give two strings in each.
                ArrayList<String> getImg1List = new ArrayList<>();
                ArrayList<String> getImg2List = new ArrayList<>();
                for (int i = 0; i < itemLists.size(); i++) {
                    getImg1List.add(itemLists.get(i).getImg1());
                    getImg2List.add(itemLists.get(i).getImg2());
                }

                ItemEntity itemEntity =
                        new ItemEntity("", "", "", 4, (holder.mLvCard.getWidth() - 100) / 4, 0, getImg1List, getImg2List);
                itemEntities.add(itemEntity);
                holder.mLvCard.setAdapter(new ListItemAdapter(mContext, itemEntities));

            } else {
                // An entry with no items shows only the photo area and hides the card list and
                // both buttons.
                holder.mLyPho.setVisibility(View.VISIBLE);
                holder.mLvCard.setVisibility(View.GONE);
                holder.mBtn.setVisibility(View.GONE);
                holder.mBtnPho.setVisibility(View.GONE);

            }
        }
        final ViewHolder finalHolder = holder;
        // A new listener is set on every bind and replaces the old one, so a recycled row reports
        // the entry it was last bound to.
        holder.mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getType() == 1) {
                    finalHolder.mBtn.setTag(R.id.one, item);
                    if (operStaffPhoClick != null) {
                        // v is mBtn itself, so this reads back the entry tagged just above.
                        ConfigList getItem = (ConfigList) v.getTag(R.id.one);
                        operStaffPhoClick.onText(v, getItem);
                    }
                } else {
                    finalHolder.mBtn.setTag(R.id.one, item);
                    if (operStaffPhoClick != null) {
                        ConfigList getItem = (ConfigList) v.getTag(R.id.one);
                        operStaffPhoClick.onPho(v, getItem);
                    }
                }
            }
        });
        holder.mBtnPho.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported only when the entry allows editing (value 1); any other
                // value ignores it.
                if (item.getIsAllowEdit() == 1) {
                    finalHolder.mBtnPho.setTag(R.id.one, item);
                    if (operStaffPhoClick != null) {
                        ConfigList getItem = (ConfigList) v.getTag(R.id.one);
                        operStaffPhoClick.onPho(v, getItem);
                    }
                }
            }
        });

        return convertView;
    }

    /**
     * Passing null stops all click reporting, since each listener checks for null first.
     */
    public void setoperStaffPhoClick(StaffExamineDetailsAdapter.operStaffPhoClick click) {
        this.operStaffPhoClick = click;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the map for every instance because the field is static.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        StaffExamineDetailsAdapter.isSelected = isSelected;
    }
}

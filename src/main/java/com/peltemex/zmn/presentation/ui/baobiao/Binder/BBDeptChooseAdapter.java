/*
 * Renders a tree one level per adapter: each row shows a name and an icon, and an open folder row
 * also shows a nested list of its children, driven by a new adapter of this same class. Folder
 * rows open and close by flipping the item's own type field, so the open state lives on the data
 * and survives redraws. Department rows toggle their membership in the static list
 * AppContext.dataItem, which every level reads, so the tick marks at every level come from the
 * same list.
 */
package com.peltemex.zmn.presentation.ui.baobiao.Binder;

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
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.DataList;

import java.util.ArrayList;
import java.util.List;

/**
 * One level of the organisation tree for the report search. Departments (isDept 1) can be picked
 * several at a time; the picks are kept in AppContext.dataItem, which BBDeptChooseActivity returns.
 */
public class BBDeptChooseAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataLists;

    public BBDeptChooseAdapter(Context context, List<DataList> dataLists) {
        this.mContext = context;
        this.dataLists = dataLists;
    }

    @Override
    public int getCount() {
        return dataLists.size();
    }

    @Override
    public Object getItem(int position) {
        return dataLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Searches the shared pick list in order by dataId and returns the index of the first match,
     * or -1. For picks with ids [5, 9], an item with id 9 gives 1 and an item with id 7 gives -1.
     */
    private int indexOfChosen(DataList item) {
        for (int i = 0; i < AppContext.dataItem.size(); i++) {
            if (AppContext.dataItem.get(i).getDataId() == item.getDataId()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DataList mDo = dataLists.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bb_dept_choose_item, null);
            holder = new ViewHolder();
            holder.btn_status = (LinearLayout) convertView.findViewById(R.id.btn_status);
            holder.img_wj = (ImageView) convertView.findViewById(R.id.img_wj);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.img_status = (ImageView) convertView.findViewById(R.id.img_status);
            holder.img_choose = (ImageView) convertView.findViewById(R.id.img_choose);
            holder.bg_xian = convertView.findViewById(R.id.bg_xian);
            holder.lv_data = (ListView4ScrollView) convertView.findViewById(R.id.lv_data);
            holder.btn_choose = (LinearLayout) convertView.findViewById(R.id.btn_choose);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(mDo.getName());
        // isDept 1 gets the department icon and a pick button and no arrow; any other value is
        // drawn as a folder whose icon and arrow follow type, 0 meaning closed.
        if (mDo.getIsDept() == 1) {
            holder.img_wj.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bb_img2));
            holder.img_status.setVisibility(View.GONE);
            holder.btn_choose.setVisibility(View.VISIBLE);
        } else {
            holder.img_wj.setImageDrawable(mContext.getResources().getDrawable(mDo.getType() == 0 ? R.mipmap.bm_wj : R.mipmap.bm_wj_open));
            holder.img_status.setImageDrawable(mContext.getResources().getDrawable(mDo.getType() == 0 ? R.mipmap.bm_xia : R.mipmap.bm_up));
            holder.img_status.setVisibility(View.VISIBLE);
            holder.btn_choose.setVisibility(View.GONE);
        }
        // The tick is recomputed from the shared pick list on every bind, so it stays correct on
        // recycled rows.
        if (indexOfChosen(mDo) >= 0) {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.y_yes));
        } else {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.y_no));
        }

        // Children are shown through a nested adapter of the same kind, only while the row is open
        // (type != 0).
        List<DataList> children = new ArrayList<>();
        // A fresh child list and adapter are made on every bind; a tap inside the nested list
        // refreshes only that nested adapter, not this level.
        BBDeptChooseAdapter childAdapter = new BBDeptChooseAdapter(mContext, children);
        if (mDo.getType() != 0 && mDo.getDataList() != null && mDo.getDataList().size() > 0) {
            children.addAll(mDo.getDataList());
            holder.lv_data.setVisibility(View.VISIBLE);
            holder.bg_xian.setVisibility(View.VISIBLE);
            holder.lv_data.setAdapter(childAdapter);
            childAdapter.notifyDataSetChanged();
        } else {
            holder.lv_data.setVisibility(View.GONE);
            holder.bg_xian.setVisibility(View.GONE);
        }

        holder.btn_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDo.getIsDept() == 0) {
                    // Only rows with isDept 0 open or close: type 0 becomes 1 and any other value
                    // becomes 0, then this level redraws and builds or hides the child list.
                    mDo.setType(mDo.getType() == 0 ? 1 : 0);
                    notifyDataSetChanged();
                }
            }
        });
        holder.btn_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking toggles: an id already present is removed at its index, otherwise the
                // item itself is appended. With picks [5, 9], tapping id 9 leaves [5], and tapping
                // it again gives [5, 9].
                int index = indexOfChosen(mDo);
                if (index >= 0) {
                    AppContext.dataItem.remove(index);
                } else {
                    AppContext.dataItem.add(mDo);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    class ViewHolder {
        LinearLayout btn_status;
        LinearLayout btn_choose;
        ImageView img_wj, img_status, img_choose;
        TextView tv_name;
        View bg_xian;
        ListView4ScrollView lv_data;
    }
}

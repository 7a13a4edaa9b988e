/*
 * Binds each DataList in a ListView to a row holding a horizontal ScrollRecyclerView whose cells
 * come from that record's child DataList entries. Each bind builds a fresh non-scrolling
 * LinearLayoutManager and a fresh BBCBTwoRecycDataAdapter around a new local list. That list is
 * filled with the row's children after the adapter is created, so the adapter reads them through
 * the shared reference. A static index-to-false map is rebuilt on each construction, and a click
 * listener can be stored.
 */
package com.peltemex.zmn.presentation.ui.baobiao.chenben.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BBCBTwoDetailsDataAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> list;
    private BBCBTwoRecycDataAdapter pbRecycDataAdapter;
    /**
     * Static and shared by every instance; each constructor replaces it.
     */
    private static HashMap<Integer, Boolean> isSelected;


    public BBCBTwoDetailsDataAdapter(Context context, List<DataList> list) {
        this.mContext = context;
        this.list = list;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    // 初始化 isSelected 的数据
    private void initDate() {
        // One false entry per row index; an empty list leaves the map empty.
        for (int i = 0; i < list.size(); i++) {
            getIsSelected().put(i, false);
        }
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
        return position;
    }

    static final class ViewHolder {
        LinearLayout bg_ly;
        ScrollRecyclerView mRContent;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final DataList data = list.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bb_cn_two_listview_details, null);
            // Views are looked up only for a freshly inflated row; recycled rows reuse the holder
            // kept in the tag.
            holder.mRContent = convertView.findViewById(R.id.lv_content);
            holder.bg_ly = convertView.findViewById(R.id.bg_ly);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        /**
         这里是item的明细
         */
        List<DataList> mLogData1 = new ArrayList<DataList>();
        // Both canScroll methods return false, so the inner row never scrolls on its own and lays
        // its cells out left to right.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mRContent.setLayoutManager(linearLayoutManager);
        // Keeps the inner list out of nested scrolling with the enclosing list.
        holder.mRContent.setNestedScrollingEnabled(false);// 禁止滑动

        // A new adapter is built on each bind around mLogData1; the field keeps only the adapter
        // of the row bound last.
        pbRecycDataAdapter = new BBCBTwoRecycDataAdapter(mContext, mLogData1);
        mLogData1.clear();
        // With a null or empty child list, an empty adapter is attached during this bind.
        if (data.getDataList() != null && data.getDataList().size() > 0) {
            // The adapter holds this same list reference, so the children added here become its
            // items; for example, three children give getItemCount of 3.
            mLogData1.addAll(data.getDataList());
            holder.mRContent.setAdapter(pbRecycDataAdapter);
            // Notifies a range of size mLogData1.size() starting at 0 after attaching the adapter.
            pbRecycDataAdapter.notifyItemRangeChanged(0, mLogData1.size());
        } else {
            holder.mRContent.setAdapter(pbRecycDataAdapter);
        }

        return convertView;
    }

    public interface OperClickListtener {
        void Click(View view, String name, int position);
    }

    /**
     * Stored by setoperClickListtener.
     */
    private OperClickListtener operClickListtener;

    public void setoperClickListtener(OperClickListtener operClickListener) {
        this.operClickListtener = operClickListener;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        BBCBTwoDetailsDataAdapter.isSelected = isSelected;
    }

}

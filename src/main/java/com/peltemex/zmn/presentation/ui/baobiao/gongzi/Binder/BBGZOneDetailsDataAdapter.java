/*
 * Backs a ListView of DataList rows. Each row holds a horizontal ScrollRecyclerView filled by
 * BBGZOneRecycDataAdapter from that row's getDataList. Before binding, every cell of the first row
 * gets setIsToday(1). Row views are reused through ViewHolder, while the inner adapter and layout
 * manager are rebuilt on each bind.
 */
package com.peltemex.zmn.presentation.ui.baobiao.gongzi.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BBGZOneDetailsDataAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Overwritten on every getView, so it only refers to the last bound row's adapter.
     */
    private BBGZOneRecycDataAdapter pbRecycDataAdapter ;

    private OperClickListtener operClickListtener;
    private List<DataList> list;
    /**
     * Static, so every instance shares one map and the newest constructor replaces it.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public BBGZOneDetailsDataAdapter(Context mContext, List<DataList> list) {
        this.mContext = mContext;
        this.list = list;
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate() {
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final DataList row = list.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bb_gz_one_listview_details, null);
            holder.mRContent = (ScrollRecyclerView) convertView.findViewById(R.id.lv_content);
            holder.bg_ly = (LinearLayout) convertView.findViewById(R.id.bg_ly);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //表内容
        List<DataList> perPersonAllListBeans = new ArrayList<>();
        // Both scroll directions are disabled on the inner list, so its cells stay fixed in a
        // single row.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        holder.mRContent.setLayoutManager(layoutManager);
        holder.mRContent.setNestedScrollingEnabled(false);
        // The adapter is created over this list before the row's cells are added to it.
        pbRecycDataAdapter = new BBGZOneRecycDataAdapter(mContext, perPersonAllListBeans);
        perPersonAllListBeans.clear();

        if (row.getDataList() != null && row.getDataList().size() > 0) {
            perPersonAllListBeans.addAll(row.getDataList());
            // Row 0 marks its cells with setIsToday(1) on the shared DataList objects, so the mark
            // persists after this call.
            if(position == 0 ){
                for(int i= 0 ;i<perPersonAllListBeans.size();i++){
                    perPersonAllListBeans.get(i).setIsToday(1);
                }
            }
            holder.mRContent.setAdapter(pbRecycDataAdapter);
            pbRecycDataAdapter.notifyItemRangeChanged(0, perPersonAllListBeans.size());
        } else {
            // An empty row still gets an adapter, so a reused view drops the cells of its previous
            // row.
            holder.mRContent.setAdapter(pbRecycDataAdapter);
        }

        return convertView;
    }
    static final class ViewHolder {
        LinearLayout bg_ly;
        ScrollRecyclerView mRContent;
    }
    public void setoperClickListtener(OperClickListtener operClickListtener) {
        this.operClickListtener = operClickListtener;
    }
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }
    public static void setIsSelected(HashMap<Integer, Boolean> isSelecteds) {
        isSelected = isSelecteds;
    }
    public interface OperClickListtener {
        void Click(View v, String operName, int position);
    }
}

/*
 * Feeds a list widget with one row per user DataList, and each row holds a horizontal
 * ScrollRecyclerView whose cells come from that entry's nested DataList through
 * KQGZPBRecycDataAdapter. Every getView call builds a fresh inner adapter and layout manager. It
 * then wires the inner click callback to the OperClickListtener set through setoperClickListtener,
 * so a cell tap reaches the outer listener as dataId, desc and userId. A static map from position
 * to Boolean is filled with false for each position when an adapter is constructed, and every
 * instance shares it through the static accessors.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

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

public class KQGZPBUserDataAdapter extends BaseAdapter {
    private List<DataList> list;
    private Context mContext;
    /**
     * Because this field is static, constructing another adapter replaces the map that every
     * instance and every caller of getIsSelected sees. Its keys are positions 0 to size minus 1 at
     * construction, so rows added to the list later have no entry.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private OperClickListtener operClickListtener;
    private KQGZPBRecycDataAdapter pbRecycDataAdapter;
    public KQGZPBUserDataAdapter(Context context, List<DataList> list) {
        this.mContext = context;
        this.list = list;
        // This must run before initDate, which writes through getIsSelected and would otherwise
        // hit a null or stale map.
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }
    /**
     * If the list is empty, the map stays empty.
     */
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
        final DataList bean = list.get(position);
        // A row is inflated only when the list widget offers no recycled view; otherwise its
        // holder is recovered from the tag set below.
        if (convertView == null) {

            holder = new ViewHolder();
            // The row is inflated with a null parent, so the root layout params of the row layout
            // are not resolved against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.kqgz_pb_user_listview_details, null);
            holder.mRContent = convertView.findViewById(R.id.lv_content);
            holder.bg_ly = convertView.findViewById(R.id.bg_ly);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A horizontal manager with vertical scrolling switched off, so vertical gestures are left
        // to the enclosing list.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            //禁止滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.mRContent.setLayoutManager(layoutManager2);
        // The inner adapter keeps this list by reference, so whatever is added to it after
        // construction is what the adapter displays.
        List<DataList> dataList = new ArrayList<>();
        pbRecycDataAdapter = new KQGZPBRecycDataAdapter(mContext, dataList);
        dataList.clear();
        // If the nested list is null or empty, the inner view's adapter is set to null, so a
        // recycled row shows no cells from its previous user.
        if (bean.getDataList() != null && bean.getDataList().size() > 0) {
            dataList.addAll(bean.getDataList());
            holder.mRContent.setAdapter(pbRecycDataAdapter);
            pbRecycDataAdapter.notifyItemRangeChanged(0, dataList.size());
        } else {
            holder.mRContent.setAdapter(null);
        }

        // The inner adapter reads its listener field only when a tap occurs, so registering after
        // setAdapter still catches every tap.
        pbRecycDataAdapter.setonItemClickListener(new KQGZPBRecycDataAdapter.onItemClickListener() {
            @Override
            public void click(View view, int dataId, String desc, int userId) {
                if (operClickListtener != null) {
                    operClickListtener.Click(view, dataId, desc, userId);
                }
            }
        });
        return convertView;
    }


    static final class ViewHolder {

        ScrollRecyclerView mRContent;
        LinearLayout bg_ly;
    }

    public void setoperClickListtener(OperClickListtener operClickListtener) {
        this.operClickListtener = operClickListtener;
    }

    public interface OperClickListtener {
        void Click(View view, int dataId, String desc, int userId);
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * This replaces the shared map for every instance, and nothing in this adapter refills it
     * afterwards.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        KQGZPBUserDataAdapter.isSelected = isSelected;
    }
}

/*
 * Feeds a ListView in which each row holds a horizontal, non-scrolling RecyclerView of shifts for
 * one TaskRegisterList. On every getView call it marks the bean's shift list as checked from the
 * comma-separated ids in getStr, wraps that list in a new PBRecycDataAdapter, and relays that
 * adapter's clicks to OperClickListtener together with the bean's getDesc value. Rows alternate
 * white and gray backgrounds by position. A static position-to-Boolean map is also kept, and each
 * new instance resets it to all false.
 */
package com.peltemex.zmn.presentation.ui.paiban.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TaskRegisterList;
import com.peltemex.zmn.model.TypeList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PBUserDetailsDataAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Static, so every instance and the static getter and setter share it; each constructor
     * replaces it, so the map from the adapter built last is the one in use.
     */
    private static HashMap<Integer, Boolean> isSelected;//定义一个布尔类型的集合
    private List<TaskRegisterList> list;
    private PBRecycDataAdapter pbRecycDataAdapter;
    private OperClickListtener operClickListtener;

    public PBUserDetailsDataAdapter(Context mContext, List<TaskRegisterList> list) {
        this.mContext = mContext;
        this.list = list;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    // 初始化集合
    private void initDate() {

        // Adds one false entry per list position, so three items give {0:false, 1:false, 2:false}.
        // Items added to the list afterwards get no entry.
        for (int i = 0; i < list.size(); i++) {
            getIsSelected().put(i, false);// 初始时设置为false, 说明未被选中
            // 之后，通过列表项被点击的当前状态设置该集合的值
            // 每个position对应其中条目的选中状态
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
        final ViewHolder mHolder;
        final TaskRegisterList bean = list.get(position);
        // Only a fresh view is inflated and looked up; a recycled convertView brings its holder
        // back through the tag.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pb_user_listview_details, null);
            mHolder.mRContent = convertView.findViewById(R.id.lv_content);
            mHolder.bg_ly = convertView.findViewById(R.id.bg_ly);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        // Even positions get white and odd ones bg_gray, so neighbouring rows alternate.
        if (position % 2 == 0) {
            mHolder.bg_ly.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            mHolder.bg_ly.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray));
        }

        // Each bind builds its own manager with both scroll directions disabled, because a
        // LayoutManager can belong to only one RecyclerView at a time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;// 禁止左右滑动
            }

            @Override
            public boolean canScrollVertically() {
                return false;// 禁止上下滑动
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHolder.mRContent.setLayoutManager(layoutManager);

        // 禁止滑动
        mHolder.mRContent.setNestedScrollingEnabled(false);

        ArrayList<String> arrayList = new ArrayList<>();
        // getStr holds shift ids as comma-separated text such as "2,5". When it is null or empty
        // the id list stays empty, so every shift ends up unchecked below.
        if (!TextUtils.isEmpty(bean.getStr())) {
            arrayList.clear();
            String[] shiftIds = bean.getStr().split(",");
            for (int i = 0; i < shiftIds.length; i++) {
                arrayList.add(shiftIds[i]);
            }
        }
        if (bean.getShiftList() != null) {
            // Every shift is first cleared, then set to 1 where its dataId equals any listed id.
            // With ids "2,5" and shifts 1, 2 and 5 the result is 0, 1, 1. This changes the bean's
            // own TypeList objects in place, and each piece of getStr must parse as an int.
            for (int j = 0; j < bean.getShiftList().size(); j++) {
                bean.getShiftList().get(j).setIsChecked(0);
            }
            for (int j = 0; j < bean.getShiftList().size(); j++) {
                for (int m = 0; m < arrayList.size(); m++) {
                    if (bean.getShiftList().get(j).getDataId() == Integer.parseInt(arrayList.get(m))) {
                        bean.getShiftList().get(j).setIsChecked(1);
                    }
                }
            }
        }
        // A new inner adapter is created on every bind; the field keeps only the one created last.
        List<TypeList> clockTypes = new ArrayList<>();//创建适配器需要的数据源
        pbRecycDataAdapter = new PBRecycDataAdapter(mContext, clockTypes);

        clockTypes.clear();
        if (bean.getShiftList() != null && bean.getShiftList().size() > 0) {
            clockTypes.addAll(bean.getShiftList());
        }
        mHolder.mRContent.setAdapter(pbRecycDataAdapter);
        if (clockTypes.size() > 0) {
            pbRecycDataAdapter.notifyItemRangeChanged(0, clockTypes.size());
        }

        pbRecycDataAdapter.setonItemClickListener(new PBRecycDataAdapter.onItemClickListener() {
            @Override
            public void click(View v, int dataId, int groupStatus) {
                if (operClickListtener != null) {
                    // The inner adapter's groupStatus arrives here as isChecked, and
                    // bean.getDesc() fills the date argument.
                    operClickListtener.Click(v, dataId, groupStatus, bean.getDesc());
                }
            }
        });

        return convertView;
    }

    /**
     * 自定义接口，用于回调按钮点击事件到Activity
     */
    public interface OperClickListtener {
        void Click(View v, int dataId, int isChecked, String date);
    }

    public void setoperClickListtener(OperClickListtener operClickListtener) {
        this.operClickListtener = operClickListtener;
    }

    static final class ViewHolder {
        ScrollRecyclerView mRContent;
        LinearLayout bg_ly;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        PBUserDetailsDataAdapter.isSelected = isSelected;
    }

}

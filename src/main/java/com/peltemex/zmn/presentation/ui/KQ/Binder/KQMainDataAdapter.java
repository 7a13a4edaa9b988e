/*
 * Shows one row per DataList entry, and each row holds a horizontal RecyclerView that lists that
 * entry's nested DataList items through KQMainRecycDataAdapter. Each getView call builds a new
 * layout manager and a new child adapter for the row and binds them. A tap inside the child list
 * is passed to the OperClickListtener set here, together with the outer row position. The
 * constructor also replaces the static isSelected map, which every instance shares, with one that
 * maps each row index to false.
 */
package com.peltemex.zmn.presentation.ui.KQ.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KQMainDataAdapter extends BaseAdapter {


    private Context mContext;

    private List<DataList> list;
    private  KQMainRecycDataAdapter pbRecycDataAdapter;

    /**
     * Stays null until setoperClickListtener is called, and child clicks are dropped while it is
     * null.
     */
    private OperClickListtener operClickListtener;
    public interface OperClickListtener{
        /**
         * desc is the getDesc value of the tapped child item, and position is the index of the
         * outer row that holds it.
         */
        void Click(View v,String desc,int position);
    }
    public void setoperClickListtener(OperClickListtener operClickListtener){
        this.operClickListtener =operClickListtener;
    }

    public KQMainDataAdapter(Context mContext, List<DataList> list) {

        // isSelected is static, so building any new adapter of this class resets the map that
        // getIsSelected returns everywhere.
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        this.mContext = mContext;
        this.list = list;
        initDate();
    }

    private  void initDate()
    {
        // Fills keys 0 to size-1, so a list of 3 gives {0=false, 1=false, 2=false}. The map is
        // built only here and does not follow later changes to the list.
        for (int i = 0; i < list.size(); i++) {
            getIsSelected().put(i, false);  // 初始化item的选中状态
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
    public View getView(final int position, View convertView, final ViewGroup parent) {

        final ViewHolder holder;

        final DataList dataList = list.get(position);
        // A recycled row already carries its ViewHolder in its tag, so the layout is inflated only
        // when no view is passed in.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.kq_main_data, null);
            holder.mRContent = (RecyclerView) convertView.findViewById(R.id.lv_content);
            holder.bg_ly=(LinearLayout)convertView.findViewById(R.id.bg_ly);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // A new list is made for each bind. The child adapter keeps this same reference, so items
        // added after setAdapter are the ones it shows.
        List<DataList> detailLists=new ArrayList<>();
        // Scrolling is turned off in both directions, so the inner list lays its items out side by
        // side and never scrolls on its own.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false) {
            @Override
            public boolean canScrollHorizontally() { return false; }


            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //设置RecyclerView 布局
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        holder.mRContent.setLayoutManager(linearLayoutManager);
        holder.mRContent.setNestedScrollingEnabled(false);

        // The field is overwritten on every bind, so after several rows are bound it refers only
        // to the adapter of the last row bound.
        pbRecycDataAdapter=new KQMainRecycDataAdapter(mContext,detailLists);
        holder.mRContent.setAdapter(pbRecycDataAdapter);
        detailLists.clear();
        // A null or empty nested list leaves the child adapter with no items.
        if(dataList.getDataList()!=null){
            if(dataList.getDataList().size()>0){
                detailLists.addAll(dataList.getDataList());
                pbRecycDataAdapter.notifyItemRangeChanged(0,detailLists.size());
            }
        }

        // The listener is set again on every bind, so a recycled row reports the position it was
        // most recently bound to.
        pbRecycDataAdapter.setonItemClickListener(new KQMainRecycDataAdapter.onItemClickListener() {
            @Override
            public void click(View view,String desc) {
                if(operClickListtener!=null){
                    operClickListtener.Click(view,desc,position);
                }

            }
        });



        return convertView;
    }


    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        KQMainDataAdapter.isSelected = isSelected;
    }
    private static HashMap<Integer, Boolean> isSelected;

    final static class ViewHolder {
        RecyclerView mRContent;
        LinearLayout bg_ly;
    }


}

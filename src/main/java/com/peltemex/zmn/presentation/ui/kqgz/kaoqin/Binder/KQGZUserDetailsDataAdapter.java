/*
 * Fills a ListView with one attendance row per DataList entry, and each row shows that entry's day
 * items in a horizontal inner RecyclerView driven by KQGZRecycDataAdapter. getView reuses or
 * inflates a row view, then on every call builds a new layout manager and inner adapter. It
 * attaches the adapter only when the entry has day items. Day clicks come back with their date and
 * are forwarded, with the row position, to the OperClickListtener set on this adapter. A static
 * map of selection flags, keyed by row index, is reset by each constructor, so all instances share
 * the one from the newest adapter.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 员工考勤信息 适配器
 */
public class KQGZUserDetailsDataAdapter extends BaseAdapter {

    /**
     * Receives day clicks forwarded from every row; while it is null, clicks are ignored.
     */
    private  OperClickListtener operClickListtener;
    private Context mContext;
    private List<DataList> list;
    /**
     * Static, so every instance shares it, and it is replaced each time an adapter is built.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private  KQGZRecycDataAdapter pbRecycDataAdapter;


    public KQGZUserDetailsDataAdapter(Context context,List<DataList> mList ) {
        this.mContext=context;
        this.list=mList;

        isSelected= new HashMap<>();

        // Must run after list is assigned, since it reads the list size.
        initDate();
    }

    //初始化选择条目
    private void initDate(){
        // Marks every row index from 0 to size-1 as unselected; an empty list leaves the map
        // empty. Example: three rows give {0=false, 1=false, 2=false}.
        for(int i=0;i<list.size();i++){
            getIsSelected().put(i,false);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is just the position.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        View view;
        final ViewHolder viewHolder;
        final DataList dataList = list.get(position);

        // A new row view is inflated only when no recycled view is offered; the holder stored as
        // the tag saves the view lookups on reuse.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated without a parent, so the root layout params of the row layout are not
            // applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.kqgz_user_listview_details, null);
            /*创建控件*/
            //填写的数据显示
            viewHolder.mRContent = (ScrollRecyclerView) view.findViewById(R.id.lv_content);
            viewHolder.bg_ly = (LinearLayout) view.findViewById(R.id.bg_ly);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        // This local list hides the field of the same name and holds only this row's day items.
        List<DataList> list = new ArrayList<>();
        // Both scroll directions are refused and nested scrolling is turned off below, so the day
        // row never scrolls and all touch scrolling goes to the ListView.
        LinearLayoutManager layoutManager5 = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                  return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        layoutManager5.setOrientation(RecyclerView.HORIZONTAL);
        viewHolder.mRContent.setLayoutManager(layoutManager5);
        viewHolder.mRContent.setNestedScrollingEnabled(false);
        // The inner adapter is built from the still empty list, which gets this row's days just
        // below before it is attached.
        pbRecycDataAdapter = new KQGZRecycDataAdapter(mContext, list);
        list.clear();
        // Rows whose day list is null or empty get no adapter, so a reused row shows no days.
        if (dataList.getDataList() != null && dataList.getDataList().size() > 0) {
            list.addAll(dataList.getDataList());
            viewHolder.mRContent.setAdapter(pbRecycDataAdapter);
            pbRecycDataAdapter.notifyItemRangeChanged(0, list.size());
        } else {
            viewHolder.mRContent.setAdapter(null);
        }
        pbRecycDataAdapter.setonItemClickListener(new KQGZRecycDataAdapter.onItemClickListener() {
            @Override
            public void click(View v, String date) {
                if (operClickListtener!=null){
                    // position is the row index given to this getView call.
                    operClickListtener.Click(v,date,position);
                }
            }
        });

        return view;
    }

    static final class ViewHolder {
        /*创建控件*/
        //填写的数据显示
        ScrollRecyclerView mRContent;
        LinearLayout bg_ly;
    }



    /**
     * 标记点击事件
     */

    public void setoperClickListtener(KQGZUserDetailsDataAdapter.OperClickListtener operClickListtener) {
        this.operClickListtener = operClickListtener;
    }

    public interface OperClickListtener {
        void Click(View v,String date, int position);
    }





    /**
     * Returns the shared static map, so changes made through it affect every instance.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the shared map for all instances until the next constructor resets it.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        KQGZUserDetailsDataAdapter.isSelected = isSelected;
    }


}

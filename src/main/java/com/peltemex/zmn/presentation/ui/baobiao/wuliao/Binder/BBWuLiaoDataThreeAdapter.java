/*
 * Feeds a list view with rows built from a List<DataList>. Each row inflates
 * bb_wuliao_data_item_three and shows item2 through item5 as text and item6 as a star rating. Rows
 * are recycled through a ViewHolder kept in the view's tag, so child lookups run only when a row
 * is first inflated. A static map from position to a selection flag is rebuilt by every
 * constructor and is shared by all instances. It is seeded with false for each index of the first
 * list only, and updateListView leaves it as it is.
 */
package com.peltemex.zmn.presentation.ui.baobiao.wuliao.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.HashMap;
import java.util.List;

import per.wsj.library.AndRatingBar;

public class BBWuLiaoDataThreeAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> list;
    /**
     * Static, so constructing any new adapter replaces the map that getIsSelected returns to every
     * caller.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public BBWuLiaoDataThreeAdapter(Context context, List<DataList> list) {
        this.mContext = context;
        this.list = list;
        isSelected = new HashMap<Integer, Boolean>();
        // 设置所有Item都是未选中状态
        initDate();
    }

    /**
     * Puts false for indexes 0 to size-1. For example, a three-item list gives {0=false, 1=false,
     * 2=false}, and an empty list leaves the map empty.
     */
    private void initDate() {
        for (int i = 0; i < list.size(); i++) {
            getIsSelected().put(i, false);
        }
    }


    /**
     * Swaps the backing list and redraws attached views; the selection map keeps the indexes of
     * the earlier list.
     */
    public void updateListView(List<DataList> list) {
        this.list = list;
        notifyDataSetChanged();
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
        // Positions serve as ids, so an id names a slot and not a record once the list is
        // replaced.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The item is read first, so position must lie in 0 to getCount()-1 or list.get throws.
        final DataList item = list.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the layout_ attributes on the row's root are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.bb_wuliao_data_item_three, null);
            holder.ly_2 = (LinearLayout) convertView
                    .findViewById(R.id.ly_2);
            holder.tv_1 = (TextView) convertView
                    .findViewById(R.id.tv_1);
            holder.rating = (AndRatingBar) convertView.findViewById(R.id.rating);
            holder.tv_3 = (TextView) convertView.findViewById(R.id.tv_3);
            holder.tv_4 = (TextView) convertView.findViewById(R.id.tv_4);
            holder.tv_5 = (TextView) convertView.findViewById(R.id.tv_5);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.ly_2.setVisibility(View.VISIBLE);
        holder.tv_1.setText(item.getItem2());
        // Float.parseFloat throws on null or non-numeric text; for example, "3.5" sets a rating of
        // 3.5f.
        holder.rating.setRating(Float.parseFloat(item.getItem6()));
        // Set on every bind, including recycled rows, so each bar is non-clickable whatever row it
        // came from.
        holder.rating.setClickable(false);
        holder.tv_3.setText(item.getItem3());
        holder.tv_4.setText(item.getItem4());
        holder.tv_5.setText(item.getItem5());

        holder.ly_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return convertView;
    }

    private OperMonthClick OperMonthClick;

    public void setOperMonthClick(OperMonthClick OperMonthClick) {
        this.OperMonthClick = OperMonthClick;
    }

    public interface OperMonthClick {
        void click1(View v, int position, String id, String name);
    }

    /**
     * Caches a row's child views and is stored as the view tag so that recycled rows skip
     * findViewById.
     */
    final static class ViewHolder {
        LinearLayout ly_2;
        TextView tv_1;
        AndRatingBar rating;
        TextView tv_3;
        TextView tv_4;
        TextView tv_5;
    }

    /**
     * Returns the shared map, which stays null until some constructor of this class has run.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }


    /**
     * Replaces the map for all instances at once, because the field is static.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        BBWuLiaoDataThreeAdapter.isSelected = isSelected;
    }

}

/*
 * Fills a ListView of report rows from a list of DataList records, with one inflated
 * bb_cb_data_item view per row reused through a ViewHolder. Row 0 is drawn in the ly_1 block with
 * a blank first cell and the values of item3 to item6. Every later row is drawn in the ly_2 block:
 * two characters of item2, the same four item fields, and a last-cell text color taken from item7.
 * A static map of row index to a false flag is rebuilt on each construction, and a click callback
 * can be stored for the host.
 */
package com.peltemex.zmn.presentation.ui.baobiao.chenben.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.Binder.DakaRecordAdapter;

import java.util.HashMap;
import java.util.List;

public class BBCBDataAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> list;
    /**
     * Static, so one map is shared by every instance of this adapter; each constructor replaces
     * it, and getIsSelected returns the map of the latest instance built.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private DakaRecordAdapter dakaRecordAdapter;
    private OperMonthClick OperMonthClick;

    /**
     * Callback set a host can register through setOperMonthClick.
     */
    public interface OperMonthClick {
        void click(View view, DataList value, int position, int type);

        void click1(View view, DataList value, int position);

        void click0(View view, int position, int type);
    }


    public BBCBDataAdapter(Context context, List<DataList> list) {
        this.mContext = context;
        this.list = list;
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    // 初始化 isSelected 的数据
    private void initDate() {
        // Seeds one false entry per index from 0 to size-1; an empty list leaves the map empty.
        for (int i = 0; i < list.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    /**
     * Swaps in the new list reference and redraws; the selection map keeps the keys made at
     * construction.
     */
    public void updateListView(List<DataList> mLogData) {
        this.list = mLogData;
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
        return position;
    }

    static final class ViewHolder {
        //list2
        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;
        TextView tv_5;

        //list1
        TextView tv_1_1;
        TextView tv_2_1;
        TextView tv_3_1;
        TextView tv_4_1;
        TextView tv_5_1;

        LinearLayout ly_1;
        LinearLayout ly_2;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final DataList data = list.get(position);
        // A new row view is inflated and its holder attached as the tag only when the ListView has
        // no recycled view; otherwise the cached holder is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bb_cb_data_item, null);

            holder.ly_1 = convertView.findViewById(R.id.ly_1);
            holder.tv_1_1 = convertView.findViewById(R.id.tv_1_1);
            holder.tv_2_1 = convertView.findViewById(R.id.tv_2_1);
            holder.tv_3_1 = convertView.findViewById(R.id.tv_3_1);
            holder.tv_4_1 = convertView.findViewById(R.id.tv_4_1);
            holder.tv_5_1 = convertView.findViewById(R.id.tv_5_1);

            holder.ly_2 = convertView.findViewById(R.id.ly_2);
            holder.tv_1 = convertView.findViewById(R.id.tv_1);
            holder.tv_2 = convertView.findViewById(R.id.tv_2);
            holder.tv_3 = convertView.findViewById(R.id.tv_3);
            holder.tv_4 = convertView.findViewById(R.id.tv_4);
            holder.tv_5 = convertView.findViewById(R.id.tv_5);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        /**
         判断是不是 list1
         */
        if (position == 0) {
            // Both blocks have their visibility set on every bind, because a recycled view may
            // last have shown the other kind of row.
            holder.ly_2.setVisibility(View.GONE);
            holder.ly_1.setVisibility(View.VISIBLE);

            
            // The first row gets a single space in its first cell and never reads item2.
            holder.tv_1_1.setText(" ");
            holder.tv_2_1.setText(data.getItem3());
            holder.tv_3_1.setText(data.getItem4());
            holder.tv_4_1.setText(data.getItem5());
            holder.tv_5_1.setText(data.getItem6());
        } else {
            holder.ly_1.setVisibility(View.GONE);
            holder.ly_2.setVisibility(View.VISIBLE);

            // Shows the characters at indexes 5 and 6 of item2, so item2 must be at least seven
            // characters long or substring throws StringIndexOutOfBoundsException.
            holder.tv_1.setText(data.getItem2().substring(5,7));
            holder.tv_2.setText(data.getItem3());
            holder.tv_3.setText(data.getItem4());
            holder.tv_4.setText(data.getItem5());
            holder.tv_5.setText(data.getItem6());

            //自定义颜色
            if (TextUtils.isEmpty(data.getItem7())) {
                // An empty item7 falls back to black_1f; otherwise item7 must be a string
                // Color.parseColor accepts, such as #RRGGBB, or it throws
                // IllegalArgumentException. Setting the color in both branches keeps a recycled
                // tv_5 from showing an earlier row's color.
                holder.tv_5.setTextColor(mContext.getResources().getColor(R.color.black_1f));
            } else {
                holder.tv_5.setTextColor(Color.parseColor(data.getItem7()));
            }
        }

        return convertView;
    }

    public void setOperMonthClick(OperMonthClick operClickListener) {
        this.OperMonthClick = operClickListener;
    }

    /**
     * Returns the map most recently built or set, which is the same for every instance.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        BBCBDataAdapter.isSelected = isSelected;
    }

}

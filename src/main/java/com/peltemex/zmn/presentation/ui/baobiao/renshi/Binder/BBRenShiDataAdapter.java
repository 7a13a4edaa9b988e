/*
 * Feeds a list of DataList rows to a list widget, drawing the first row with one layout and every
 * later row with another, both held in the same inflated item view. Views are reused through a
 * ViewHolder stored in each view's tag. A static position-to-boolean map is rebuilt by each
 * constructor with one false entry per row and exposed through static accessors, so other code can
 * read or swap that selection state.
 */
package com.peltemex.zmn.presentation.ui.baobiao.renshi.Binder;

import android.content.Context;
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

@SuppressWarnings({"ALL", "WeakerAccess"})
public class BBRenShiDataAdapter extends BaseAdapter {
    // Backing rows read directly by getCount, getItem and getView; updateListView replaces it.
    private List<DataList> list;
    private Context mContext;
    private DakaRecordAdapter dakaRecordAdapter;
    private OperMonthClick OperMonthClick;
    // Static, so every adapter instance and every caller of getIsSelected sees the same map, and
    // each constructor swaps in a fresh one.
    private static HashMap<Integer, Boolean> isSelected;

    public BBRenShiDataAdapter(Context context, List<DataList> list) {
        this.mContext = context;
        this.list = list;
        // The map must exist before initDate, which fills it through getIsSelected.
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate() {
        // Keys are list positions 0 to size-1, e.g. three rows give {0=false, 1=false, 2=false}.
        for (int i = 0; i < list.size(); i++) {
            getIsSelected().put(i, false);
        }
    }

    // Swaps in the new rows and redraws; the selection map keeps the entries built from the
    // constructor's list.
    public void updateListView(List<DataList> list) {
        this.list = list;
        notifyDataSetChanged();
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
        // The position doubles as the id, so the same row gets a different id once the list is
        // replaced or reordered.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final DataList dataList = list.get(position);
        ViewHolder holder;
        // Only a freshly inflated view needs its child lookups; a recycled view already carries
        // its holder in the tag.
        if (view == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so layout_ attributes on the item layout's root are not
            // applied.
            view = LayoutInflater.from(mContext).inflate(R.layout.bb_renshi_data_item, null);
            holder.ly_1 = view.findViewById(R.id.ly_1);
            holder.tv_1_1 = view.findViewById(R.id.tv_1_1);
            holder.tv_2_1 = view.findViewById(R.id.tv_2_1);
            holder.tv_3_1 = view.findViewById(R.id.tv_3_1);
            holder.tv_4_1 = view.findViewById(R.id.tv_4_1);
            holder.tv_5_1 = view.findViewById(R.id.tv_5_1);
            holder.tv_6_1 = view.findViewById(R.id.tv_6_1);


            holder.ly_2 = view.findViewById(R.id.ly_2);
            holder.tv_1 = view.findViewById(R.id.tv_1);
            holder.tv_2 = view.findViewById(R.id.tv_2);
            holder.tv_3 = view.findViewById(R.id.tv_3);
            holder.tv_4 = view.findViewById(R.id.tv_4);
            holder.tv_5 = view.findViewById(R.id.tv_5);
            holder.tv_6 = view.findViewById(R.id.tv_6);


            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Row 0 uses ly_1 with a blank first cell and items 3 to 7, while every other row uses
        // ly_2 with items 2 to 7. Both branches set visibility on both layouts because a recycled
        // view may arrive in either state.
        if (position == 0) {
            holder.ly_2.setVisibility(View.GONE);
            holder.ly_1.setVisibility(View.VISIBLE);
            holder.tv_1_1.setText(" ");
            holder.tv_2_1.setText(dataList.getItem3());
            holder.tv_3_1.setText(dataList.getItem4());
            holder.tv_4_1.setText(dataList.getItem5());
            holder.tv_5_1.setText(dataList.getItem6());
            holder.tv_6_1.setText(dataList.getItem7());

        } else {
            holder.ly_1.setVisibility(View.GONE);
            holder.ly_2.setVisibility(View.VISIBLE);
            holder.tv_1.setText(dataList.getItem2());
            holder.tv_2.setText(dataList.getItem3());
            holder.tv_3.setText(dataList.getItem4());
            holder.tv_4.setText(dataList.getItem5());
            holder.tv_5.setText(dataList.getItem6());
            holder.tv_6.setText(dataList.getItem7());

        }

        return view;
    }

    static final class ViewHolder {
        LinearLayout ly_1;
        LinearLayout ly_2;
        TextView tv_1_1;
        TextView tv_2_1;
        TextView tv_3_1;
        TextView tv_4_1;
        TextView tv_5_1;
        TextView tv_6_1;

        TextView tv_1;
        TextView tv_2;
        TextView tv_3;
        TextView tv_4;
        TextView tv_5;
        TextView tv_6;

    }


    public void setOperMonthClick(OperMonthClick operMonthClick) {
        OperMonthClick = operMonthClick;
    }

    // Callback contract for row actions, supplied through setOperMonthClick.
    public interface OperMonthClick {
        void click(View view, DataList paths, int order, int flag);

        void click0(View view, int order, int flag);

        void click1(View view, DataList outStockData, int order);
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    // Replaces the map for every adapter instance, since the field is static.
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        BBRenShiDataAdapter.isSelected = isSelected;
    }


}

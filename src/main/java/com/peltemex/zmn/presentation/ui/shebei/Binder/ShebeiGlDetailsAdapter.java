/*
 * Binds a list of DataList rows to one shared row layout that holds five alternative blocks. The
 * static showType chooses which block is visible and which of the item's generic fields (item1 to
 * item9) fill its text views. getView inflates the layout only when no view is recycled and caches
 * the child views in a ViewHolder stored as the view's tag. On every call it hides all five
 * blocks, shows the one matching showType and fills it. A WxClickListener, if one is set, receives
 * the row's dataId when the type-3 block is tapped.
 */
package com.peltemex.zmn.presentation.ui.shebei.Binder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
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

public class ShebeiGlDetailsAdapter extends BaseAdapter {

    private Context mContext;
    private List<DataList> dataLists;

    private WxClickListener wxClickListener;

    /**
     * Static, so it is shared by every adapter instance and read on every getView call. Values 2
     * to 6 select a block; any other value, including the default 1, leaves all five blocks hidden
     * and sets no text.
     */
    public static int showType = 1;

    /**
     * Static map from list position to a selected flag; each constructor replaces it, so it always
     * belongs to the most recently created adapter.
     */
    private static HashMap<Integer, Boolean> isSelected;

    public ShebeiGlDetailsAdapter(Context context, List<DataList> dataLists) {
        this.mContext = context;
        this.dataLists = dataLists;
        isSelected = new HashMap<Integer, Boolean>();
        // Seeds one false entry for each position from 0 to size-1; rows added to dataLists
        // afterwards get no entry here.
        initDate();
    }

    private void initDate() {
        for (int i = 0; i < dataLists.size(); i++) {
            getIsSelected().put(i, false);
        }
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
        // The id is just the position, so it follows the row's place in the list rather than its
        // data.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Declared final so the click listener created further down captures this row's item.
        final DataList item = dataLists.get(position);
        ViewHolder holder;
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        // The holder is stored as the view's tag so that later binds of a recycled view skip all
        // the findViewById lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.activity_shebei_db_details, null);
            holder = new ViewHolder();

            holder.ly_base_2 = convertView.findViewById(R.id.ly_base_2);
            holder.ly_base_3 = convertView.findViewById(R.id.ly_base_3);
            holder.ly_base_4 = convertView.findViewById(R.id.ly_base_4);
            holder.ly_base_5 = convertView.findViewById(R.id.ly_base_5);
            holder.ly_base_6 = convertView.findViewById(R.id.ly_base_6);
            holder.tv_statusStr_2 = convertView.findViewById(R.id.tv_statusStr_2);
            holder.tv_deptName_2 = convertView.findViewById(R.id.tv_deptName_2);
            holder.tv_date_2 = convertView.findViewById(R.id.tv_date_2);
            holder.tv_real_name_2 = convertView.findViewById(R.id.tv_real_name_2);
            holder.tv_desc_2 = convertView.findViewById(R.id.tv_desc_2);

            holder.tv_num_3 = convertView.findViewById(R.id.tv_num_3);
            holder.tv_statusStr_3 = convertView.findViewById(R.id.tv_statusStr_3);
            // Read once, right after inflation and before any colour is applied, so it holds the
            // layout's own text colours for the reset further down.
            holder.defaultColors3 = holder.tv_statusStr_3.getTextColors();
            holder.tv_deptName_3 = convertView.findViewById(R.id.tv_deptName_3);
            holder.tv_real_name_3 = convertView.findViewById(R.id.tv_real_name_3);

            holder.tv_statusStr_4 = convertView.findViewById(R.id.tv_statusStr_4);
            holder.tv_siji_4 = convertView.findViewById(R.id.tv_siji_4);
            holder.tv_dateStr_4 = convertView.findViewById(R.id.tv_dateStr_4);
            holder.tv_date_4 = convertView.findViewById(R.id.tv_date_4);
            holder.tv_real_name_4 = convertView.findViewById(R.id.tv_real_name_4);

            holder.tv_status_5 = convertView.findViewById(R.id.tv_status_5);
            holder.tv_statusStr_5 = convertView.findViewById(R.id.tv_statusStr_5);
            holder.defaultColors5 = holder.tv_statusStr_5.getTextColors();
            holder.tv_date_5 = convertView.findViewById(R.id.tv_date_5);
            holder.tv_siji_5 = convertView.findViewById(R.id.tv_siji_5);
            holder.tv_fenshu_5 = convertView.findViewById(R.id.tv_fenshu_5);
            holder.tv_jine_5 = convertView.findViewById(R.id.tv_jine_5);
            holder.tv_real_name_5 = convertView.findViewById(R.id.tv_real_name_5);
            holder.tv_desc_5 = convertView.findViewById(R.id.tv_desc_5);

            holder.tv_date_6 = convertView.findViewById(R.id.tv_date_6);
            holder.tv_real_name_6 = convertView.findViewById(R.id.tv_real_name_6);
            holder.tv_desc_6 = convertView.findViewById(R.id.tv_desc_6);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Log.i("dali", "99999999999");

        // All five blocks are hidden first because a recycled view may still show the block chosen
        // for an earlier showType; the switch then reveals exactly one.
        holder.ly_base_2.setVisibility(View.GONE);
        holder.ly_base_3.setVisibility(View.GONE);
        holder.ly_base_4.setVisibility(View.GONE);
        holder.ly_base_5.setVisibility(View.GONE);
        holder.ly_base_6.setVisibility(View.GONE);

        switch (showType) {

            case 2:
                holder.ly_base_2.setVisibility(View.VISIBLE);
                break;

            case 3:
                holder.ly_base_3.setVisibility(View.VISIBLE);
                break;

            case 4:
                holder.ly_base_4.setVisibility(View.VISIBLE);
                break;

            case 5:
                holder.ly_base_5.setVisibility(View.VISIBLE);
                break;

            case 6:
                holder.ly_base_6.setVisibility(View.VISIBLE);
                break;

        }

        // Each type maps item fields by position. With showType 5, for example, item1 goes to
        // tv_status_5, item2 to tv_statusStr_5 with item3 as its colour, and item4 to item9 fill
        // the remaining six views in order.
        if (showType == 2) {
            holder.tv_statusStr_2.setText(item.getItem1());
            holder.tv_deptName_2.setText(item.getItem2());
            holder.tv_date_2.setText(item.getItem3());
            holder.tv_real_name_2.setText(item.getItem4());
            holder.tv_desc_2.setText(item.getItem5());
        } else if (showType == 3) {
            holder.tv_num_3.setText(item.getItem1());
            holder.tv_statusStr_3.setText(item.getItem2());
            // Color.parseColor needs a string such as "#RRGGBB" or a named colour, and throws
            // IllegalArgumentException otherwise. When item5 is empty, the layout's colour is put
            // back, so a reused view does not keep an earlier row's colour.
            if (!TextUtils.isEmpty(item.getItem5())) {
                holder.tv_statusStr_3.setTextColor(Color.parseColor(item.getItem5()));
            } else {
                holder.tv_statusStr_3.setTextColor(holder.defaultColors3);
            }
            // Type 3 uses item1 to item4 as text and item5 only as the status colour.
            holder.tv_deptName_3.setText(item.getItem3());
            holder.tv_real_name_3.setText(item.getItem4());

        } else if (showType == 4) {
            // Type 4 copies item1 to item5 one to one onto its five views, with no colour
            // handling.
            holder.tv_statusStr_4.setText(item.getItem1());
            holder.tv_siji_4.setText(item.getItem2());
            holder.tv_dateStr_4.setText(item.getItem3());
            holder.tv_date_4.setText(item.getItem4());
            holder.tv_real_name_4.setText(item.getItem5());

        } else if (showType == 5) {
            holder.tv_status_5.setText(item.getItem1());
            holder.tv_statusStr_5.setText(item.getItem2());
            // Same colour rule as type 3, read from item3.
            if (!TextUtils.isEmpty(item.getItem3())) {
                holder.tv_statusStr_5.setTextColor(Color.parseColor(item.getItem3()));
            } else {
                holder.tv_statusStr_5.setTextColor(holder.defaultColors5);
            }
            holder.tv_date_5.setText(item.getItem4());
            holder.tv_siji_5.setText(item.getItem5());
            holder.tv_fenshu_5.setText(item.getItem6());
            holder.tv_jine_5.setText(item.getItem7());
            holder.tv_real_name_5.setText(item.getItem8());
            holder.tv_desc_5.setText(item.getItem9());

        } else if (showType == 6) {
            // Type 6 uses only item1 to item3.
            holder.tv_date_6.setText(item.getItem1());
            holder.tv_real_name_6.setText(item.getItem2());
            holder.tv_desc_6.setText(item.getItem3());

        }

        // A new listener is set on every bind, replacing the one left by the previous row bound to
        // this recycled view, so a tap reports the current row's dataId. It is attached whatever
        // showType is, but the block can only be tapped while showType is 3, since it is hidden
        // otherwise.
        holder.ly_base_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (wxClickListener != null) {
                    wxClickListener.onDetails(v, item.getDataId());
                }
            }
        });

        return convertView;
    }


    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the shared map for every adapter instance; the new map is not seeded with false
     * entries.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        ShebeiGlDetailsAdapter.isSelected = isSelected;
    }

    /**
     * Caches the child views of one inflated row, grouped by the suffix 2 to 6 that matches
     * showType.
     */
    class ViewHolder {
        LinearLayout ly_base_2;
        LinearLayout ly_base_3;
        LinearLayout ly_base_4;
        LinearLayout ly_base_5;
        LinearLayout ly_base_6;
        TextView tv_statusStr_2;
        TextView tv_deptName_2;
        TextView tv_date_2;
        TextView tv_real_name_2;
        TextView tv_desc_2;

        TextView tv_num_3;
        TextView tv_statusStr_3;
        /**
         * The layout's own colours, restored when a row has no colour string.
         */
        ColorStateList defaultColors3;
        TextView tv_deptName_3;
        TextView tv_real_name_3;

        TextView tv_statusStr_4;
        TextView tv_siji_4;
        TextView tv_dateStr_4;
        TextView tv_date_4;
        TextView tv_real_name_4;

        TextView tv_status_5;
        TextView tv_statusStr_5;
        ColorStateList defaultColors5;
        TextView tv_date_5;
        TextView tv_siji_5;
        TextView tv_fenshu_5;
        TextView tv_jine_5;
        TextView tv_real_name_5;
        TextView tv_desc_5;

        TextView tv_date_6;
        TextView tv_real_name_6;
        TextView tv_desc_6;

    }

    /**
     * Can be set at any time: the click handler reads this field when the tap happens, not when
     * the row is bound.
     */
    public void setWxClickListener(WxClickListener wxClickListener) {
        this.wxClickListener = wxClickListener;
    }

    public interface WxClickListener {
        /**
         * Receives the tapped block and the dataId of the row's item.
         */
        void onDetails(View v, int dataId);
    }

}

/*
 * Feeds a list of MenuList entries into an AdapterView, showing each entry's name in a row whose
 * button opens a screen chosen by the entry's data id. The constructor stores the list and
 * rebuilds a static position-to-boolean map with one false flag per entry. That map is reached
 * through a static getter and setter, so every instance shares it and the most recently
 * constructed adapter replaces it. getView reuses rows through a ViewHolder kept in the view tag
 * and attaches a fresh click listener on each call, so the listener acts on the entry shown at
 * that position now.
 */
package com.peltemex.zmn.presentation.ui.mainFragment.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i100c.openlib.common.utils.ToastUtil;
import com.peltemex.zmn.R;
import com.peltemex.zmn.Util.UIHelper;
import com.peltemex.zmn.model.MenuList;

import java.util.HashMap;
import java.util.List;

public class ThreeLvItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<MenuList> baobiaoList;
    /**
     * Static, so there is one map for the whole class rather than one per adapter; the constructor
     * swaps in a new map each time.
     */
    private static HashMap<Integer, Boolean> isSelected;

    static public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        ThreeLvItemAdapter.isSelected = isSelected;
    }

    public ThreeLvItemAdapter(Context context, List<MenuList> dList) {
        mContext = context;
        baobiaoList = dList;
        // The map must exist before initDate runs, because initDate fills it through the static
        // getter.
        isSelected = new HashMap<>();
        initDate();

    }

    /**
     * Puts a false flag under every index from 0 to size minus 1, e.g. three entries give
     * {0=false, 1=false, 2=false}; an empty list leaves the map empty.
     */
    private void initDate() {
        for (int i = 0; i < baobiaoList.size(); i++) {
            getIsSelected().put(i, false);
        }

    }

    @Override
    public int getCount() {
        return baobiaoList.size();
    }

    @Override
    public Object getItem(int position) {
        return baobiaoList.get(position);
    }

    /**
     * The position doubles as the id, so ids change whenever the list order changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the two child views on the row so a recycled row skips the findViewById lookups.
     */
    class ViewHolder {
        TextView mName;
        LinearLayout btn_item_dept;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        final MenuList item = baobiaoList.get(position);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // A row is inflated only when no recycled view is offered; otherwise the holder stored in
        // its tag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_fragment_three_item, null);
            viewHolder = new ViewHolder();
            viewHolder.btn_item_dept = convertView.findViewById(R.id.btn_item_dept);
            viewHolder.mName = convertView.findViewById(R.id.d_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mName.setText(item.getName());
        // The listener is replaced on every bind, so a recycled row never keeps the entry it
        // showed before.
        viewHolder.btn_item_dept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A closed entry (isOpen 0) only shows its hint text as a toast and opens nothing.
                if (item.getIsOpen() == 0) {
                    ToastUtil.showToast(mContext, item.getHint(), "");
                } else {
                    if (item.getDataId() == 36) {
                        UIHelper.showXCSK(mContext);
                    } else if (item.getDataId() == 57) {
                        UIHelper.showBjJc(mContext);
                    } else if (item.getDataId() == 37) {
                        UIHelper.show37(mContext);
                    } else if (item.getDataId() == 38) {
                        UIHelper.show38(mContext);
                    } else if (item.getDataId() == 39) {
                        UIHelper.show39(mContext, 0);
                    } else if (item.getDataId() == 40) {
                        UIHelper.show39(mContext, 1);
                    } else if (item.getDataId() == 41) {
                        UIHelper.show39(mContext, 2);
                    } else if (item.getDataId() == 42) {
                        UIHelper.show42(mContext);
                    } else if (item.getDataId() == 43) {
                        UIHelper.show43(mContext);
                    } else if (item.getDataId() == 44) {
                        UIHelper.show44(mContext);
                    } else if (item.getDataId() == 45) {
                        UIHelper.show45(mContext);
                    } else if (item.getDataId() == 46) {
                        UIHelper.show46(mContext);
                    } else if (item.getDataId() == 47) {
                        UIHelper.show47(mContext);
                    } else if (item.getDataId() == 48) {
                        UIHelper.show48(mContext);
                    } else if (item.getDataId() == 49) {
                        UIHelper.show49(mContext);
                    } else if (item.getDataId() == 50) {
                        UIHelper.show50(mContext);
                    } else if (item.getDataId() == 51) {
                        UIHelper.show51(mContext);
                    } else if (item.getDataId() == 52) {
                        UIHelper.show52(mContext);
                    } else if (item.getDataId() == 53) {
                        UIHelper.show53(mContext);
                    } else if (item.getDataId() == 54) {
                        UIHelper.show54(mContext);
                    } else if (item.getDataId() == 55) {
                        UIHelper.show55(mContext);
                    } else if (item.getDataId() == 22) {
                        UIHelper.showBriefing(mContext);
                    }


                }
            }
        });
        return convertView;
    }
}

/*
 * Shows items grouped by type in an expandable list where each child row lets the user choose a
 * quantity and reports it through the rukuChoose callback. Group rows show the TypeList name, and
 * child rows show one WuliaoList item whose remaining quantity is worked out from its peisong and
 * ruku sums on every bind. The choose toggle and the number field both feed that one callback, so
 * setRukuChoose must be called before any child row is clicked or its field loses focus.
 * getDockingState tells the docking list which rows may stick as headers.
 */
package com.peltemex.zmn.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dockingexpandablelistview.controller.IDockingController;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.model.WuliaoList;

import java.util.List;

public class BatchRukuAdapter extends BaseExpandableListAdapter
        implements IDockingController {

    private Context mContext;
    private LayoutInflater mInflater;
    private ExpandableListView mListView;
    /**
     * Held by reference and not copied; counts, rows, getGroup and getChild all read it live, so a
     * caller that changes it must call notifyDataSetChanged.
     */
    private List<TypeList> list;

    public BatchRukuAdapter(Context context, ExpandableListView listview, List<TypeList> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mListView = listview;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int i) {
        return list.get(i).getWuliaoList().size();
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    /**
     * Child ids are only the index within the group, so children of different groups share ids,
     * which matches hasStableIds returning false.
     */
    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int i, boolean b, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A recycled view carries its holder in its tag, so findViewById runs only once per
        // inflated row.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_shopping_car_group,
                    viewGroup,
                    false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TypeList typeList = list.get(i);
        holder.group_tv_name.setText(typeList.getName());
        return convertView;
    }
    /**
     * childPosition -1 means the group row itself. Only a collapsed group returns 1. For an
     * expanded group the -1 falls through: it returns 2 when the group has no children (-1 == 0 -
     * 1) and 3 otherwise, e.g. 3 for an expanded group with four children. A child returns 2 only
     * at the last index, e.g. index 3 of four.
     */
    @Override
    public int getDockingState(int groupPosition, int childPosition) {
        /**
         * 1: 可停靠的group的view
         * 2: 最后一个child的view
         * 3: 其他的view
         */
        if (childPosition == -1 && !mListView.isGroupExpanded(groupPosition)) {
            // 如果是group
            return 1;
        } else if (childPosition == getChildrenCount(groupPosition) - 1) {
            // 如果是最后一个孩子
            return 2;
        } else {
            return 3;
        }
    }
    @Override
    public View getChildView(final int i, final int i1, boolean b, View convertView, ViewGroup viewGroup) {
        final ChildViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_batch_ruku,
                    viewGroup,
                    false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // The item is read fresh on each bind because a recycled row may have shown a different
        // item before.
        final WuliaoList childBean = list.get(i).getWuliaoList().get(i1);
        holder.tv_name.setText(childBean.getName());
        holder.tv_peisongSum.setText(""+childBean.getPeisongSum());
        holder.tv_rukuSum.setText(""+childBean.getRukuSum());
        holder.et_rukuSum.setInputType(InputType.TYPE_CLASS_NUMBER);
        final int id = childBean.getDataId();
        // A "--" sum counts as zero; any other text that is not a plain integer makes
        // Integer.parseInt throw NumberFormatException.
        String peisongSum = childBean.getPeisongSum().replace("--", "0");
        String rukuSum =childBean.getRukuSum().replace("--", "0");
        // Remaining quantity: peisong "5" and ruku "--" give 5 - 0 = 5, while "3" and "3" give 0,
        // which switches the row to ly_base1 below; the result can also be negative.
        final int sum = Integer.parseInt(peisongSum) - Integer.parseInt(rukuSum);
        // The choice is kept across binds. A chosen item with quantity left stays chosen;
        // anything else becomes unchosen.
        if(childBean.isChoose() && sum > 0){
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bb_choose_y));
            childBean.setChoose(true);
            holder.tv_ruku.setVisibility(View.GONE);
            holder.et_rukuSum.setVisibility(View.VISIBLE);
        }else{
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bb_choose_n));
            childBean.setChoose(false);
            holder.tv_ruku.setVisibility(View.VISIBLE);
            holder.et_rukuSum.setVisibility(View.GONE);
        }
        // A row with nothing left (0 or negative) shows ly_base1 in place of ly_base2.
        if(sum <= 0){
            holder.ly_base1.setVisibility(View.VISIBLE);
            holder.ly_base2.setVisibility(View.GONE);
        }else{
            holder.ly_base1.setVisibility(View.GONE);
            holder.ly_base2.setVisibility(View.VISIBLE);
        }
        // The field is reset to the remaining quantity on every bind, so a number typed earlier is
        // not shown again after the row scrolls away and back.
        holder.et_rukuSum.setText("" + sum);
        // Listeners are set anew on each bind so a recycled row reports the id and sum of the item
        // it shows now, not those of its earlier item.
        holder.et_rukuSum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Reports only when the field loses focus; empty text is sent as 0, and text
                // beyond int range makes parseInt throw.
                if (!hasFocus) {
                    String sumText = ((EditText) view).getText().toString();
                    int rukuNum = 0;
                    if(sumText.length() == 0){
                        sumText = "0";
                    }
                    rukuNum = Integer.parseInt(sumText);
                    rukuChoose.onChoose(view, id, rukuNum);
                }
            }
        });
        holder.btn_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggling off sends 0 and toggling on sends the whole remaining sum, e.g. 5; the
                // field shows the same number, and the callback gets the btn_choose view rather
                // than the field.
                int rukuNum = 0;
                if (childBean.isChoose()) {//选择为Y时，点击传0
                    holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bb_choose_n));
                    childBean.setChoose(false);
                    holder.tv_ruku.setVisibility(View.VISIBLE);
                    holder.et_rukuSum.setVisibility(View.GONE);
                } else {//选择为N时，点击传送数字
                    rukuNum = sum;
                    holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bb_choose_y));
                    childBean.setChoose(true);
                    holder.tv_ruku.setVisibility(View.GONE);
                    holder.et_rukuSum.setVisibility(View.VISIBLE);
                }
                holder.et_rukuSum.setText(""+rukuNum);
                rukuChoose.onChoose(view, id, rukuNum);
            }
        });
        return convertView;
    }




    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    /**
     * The callback gets the item's dataId and the quantity.
     */
    public interface rukuChoose {
        /**
         * view is the number field on focus loss or the choose button on click.
         */
        public void onChoose(View view, int dataId, int sum);
    }

    /**
     * Stays null until setRukuChoose is called; both child listeners call it without a null check.
     */
    private rukuChoose rukuChoose;
    //方法设置
    public void setRukuChoose(rukuChoose rukuChoose) {
        this.rukuChoose = rukuChoose;
    }


    private class ViewHolder {
        TextView group_tv_name;

        public ViewHolder(View v) {
            group_tv_name = (TextView) v.findViewById(R.id.group_tv_name);
        }
    }

    /**
     * Holds every child-row view, looked up once when the row is inflated; ly_base1 and ly_base2
     * are switched by the remaining quantity.
     */
    private class ChildViewHolder {
        LinearLayout ly_base1;
        LinearLayout ly_base2;
        LinearLayout btn_choose;
        ImageView img_choose;
        TextView tv_name;
        TextView tv_peisongSum;
        TextView tv_rukuSum;
        TextView tv_ruku;
        EditText et_rukuSum;

        public ChildViewHolder(View v) {
            ly_base1 = (LinearLayout) v.findViewById(R.id.ly_base1);
            ly_base2 = (LinearLayout) v.findViewById(R.id.ly_base2);
            btn_choose = (LinearLayout) v.findViewById(R.id.btn_choose);
            img_choose = (ImageView) v.findViewById(R.id.img_choose);
            tv_name = (TextView) v.findViewById(R.id.tv_name);
            tv_peisongSum = (TextView) v.findViewById(R.id.tv_peisongSum);
            tv_rukuSum = (TextView) v.findViewById(R.id.tv_rukuSum);
            tv_ruku = (TextView) v.findViewById(R.id.tv_ruku);
            et_rukuSum = (EditText) v.findViewById(R.id.et_rukuSum);
        }
    }
    @Override
    public Object getGroup(int i) {
        return list.get(i);
    }

    /**
     * Returns the same WuliaoList object that getChildView binds, so callers see the choose flag
     * as the clicks left it.
     */
    @Override
    public Object getChild(int i, int i1) {
        return list.get(i).getWuliaoList().get(i1);
    }

}

/*
 * Feeds a docking expandable list: each group is a TypeList shown by its name, and its children
 * are the entries of its material list, drawn through a holder kept in the row's tag. The list
 * view passed in is asked only whether a group is expanded, to work out the docking state. Row
 * taps go to the listener set through setoperZNClick. The adapter keeps the caller's list itself,
 * so the caller changes that list and then tells the adapter that the data changed.
 */
package com.peltemex.zmn.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dockingexpandablelistview.controller.IDockingController;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TypeList;
import com.peltemex.zmn.model.WuliaoList;

import java.util.List;

/**
 * Order detail: suppliers (TypeList) as groups, their materials (WuliaoList) as rows with the
 * applied, audited, delivered and stocked counts. A row tap reports the material through onRuku.
 */
public class OrderSupplierAdapter extends BaseExpandableListAdapter implements IDockingController {
    private List<TypeList> list;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Used only by getDockingState, to ask whether a group is expanded.
     */
    private ExpandableListView mListView;
    /**
     * Null until setoperZNClick is called; the row handler checks it at tap time, so a listener
     * set after the rows are drawn still takes effect, and taps before that do nothing.
     */
    private operZNClick operZNClick;

    public OrderSupplierAdapter(Context context, ExpandableListView listView, List<TypeList> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mListView = listView;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose material list is null counts as having no children and shows as a header
        // that expands to nothing.
        return list.get(groupPosition).getWuliaoList() == null ? 0 : list.get(groupPosition).getWuliaoList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The list view asks only for positions below getChildrenCount, so the material list is
        // non-null here.
        return list.get(groupPosition).getWuliaoList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which shift when the list changes; hasStableIds says so by
        // returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled header is reused as it is; only its name text is replaced.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_shopping_car_group, parent, false);
        }
        TextView group_tv_name = (TextView) convertView.findViewById(R.id.group_tv_name);
        group_tv_name.setText(list.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // The holder is made once per inflated row and kept in its tag, so recycled rows skip the
        // view lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.wl_order_supplier_item, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Final so that the click handler below keeps the material of this bind.
        final WuliaoList bean = list.get(groupPosition).getWuliaoList().get(childPosition);
        // Sort numbers start at 1 within each group: childPosition 2 shows "3".
        holder.tv_sort.setText(childPosition + 1 + "");
        // An empty or null image address shows the wl_no placeholder instead.
        if (TextUtils.isEmpty(bean.getImgUrl2())) {
            Glide.with(mContext).load(R.mipmap.wl_no).into(holder.img_imgUrl2);
        } else {
            Glide.with(mContext).load(bean.getImgUrl2()).into(holder.img_imgUrl2);
        }
        holder.tv_name.setText(bean.getName());
        // Price reads as sell per unit, for example sell 12.5 and unit "box" give "¥12.5/box".
        holder.tv_price.setText("¥" + bean.getSell() + "/" + bean.getUnit());
        holder.tv_version.setText("型号：" + bean.getVersion());
        holder.tv_spec.setText("规格：" + bean.getSpec());
        holder.tv_useSum.setText("申请数：" + bean.getUseSum());
        holder.tv_examineSum.setText("审核数：" + bean.getExamineSum());
        holder.tv_peisongSum.setText("配送数：" + bean.getPeisongSum());
        holder.tv_rukuSum.setText("入库数：" + bean.getRukuSum());
        // A new handler replaces the old one on every bind, so a recycled row reports the material
        // it shows now, not the one it was created for.
        holder.ly_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operZNClick != null) {
                    // Only the applied and audited counts are passed on; the delivered and stocked
                    // counts appear only on screen.
                    operZNClick.onRuku(v, bean.getDataId(), bean.getName(), bean.getImgUrl2(), bean.getVersion(),
                            bean.getSpec(), bean.getUnit(), bean.getUseSum(), bean.getExamineSum());
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list view treat child rows as selectable.
        return true;
    }

    private class ChildViewHolder {
        View ly_base;
        TextView tv_sort;
        ImageView img_imgUrl2;
        TextView tv_name;
        TextView tv_price;
        TextView tv_version;
        TextView tv_spec;
        TextView tv_useSum;
        TextView tv_examineSum;
        TextView tv_peisongSum;
        TextView tv_rukuSum;

        public ChildViewHolder(View v) {
            ly_base = v.findViewById(R.id.ly_base);
            tv_sort = (TextView) v.findViewById(R.id.tv_sort);
            img_imgUrl2 = (ImageView) v.findViewById(R.id.img_imgUrl2);
            tv_name = (TextView) v.findViewById(R.id.tv_name);
            tv_price = (TextView) v.findViewById(R.id.tv_price);
            tv_version = (TextView) v.findViewById(R.id.tv_version);
            tv_spec = (TextView) v.findViewById(R.id.tv_spec);
            tv_useSum = (TextView) v.findViewById(R.id.tv_useSum);
            tv_examineSum = (TextView) v.findViewById(R.id.tv_examineSum);
            tv_peisongSum = (TextView) v.findViewById(R.id.tv_peisongSum);
            tv_rukuSum = (TextView) v.findViewById(R.id.tv_rukuSum);
        }
    }

    // 1: collapsed group header, 2: last child of a group, 3: any other row
    @Override
    public int getDockingState(int groupPosition, int childPosition) {
        // For a group with 3 children, its collapsed header gives 1, child 2 gives 2, and children
        // 0 and 1 and the expanded header (childPosition -1) give 3. An expanded group with no
        // children gives 2 for its header, because -1 equals 0 - 1.
        if (childPosition == -1 && !mListView.isGroupExpanded(groupPosition)) {
            return 1;
        } else if (childPosition == getChildrenCount(groupPosition) - 1) {
            return 2;
        } else {
            return 3;
        }
    }

    public void setoperZNClick(OrderSupplierAdapter.operZNClick itemOnClick) {
        this.operZNClick = itemOnClick;
    }

    /**
     * Implemented by the screen; dataId identifies the tapped material, and the other arguments
     * copy its fields for display.
     */
    public interface operZNClick {
        void onRuku(View view, int dataId, String name, String imgUrl2, String version, String spec, String unit, int useSum, int examineSum);
    }
}

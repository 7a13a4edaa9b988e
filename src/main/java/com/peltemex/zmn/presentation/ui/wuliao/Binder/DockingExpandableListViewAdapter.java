/*
 * Feeds an ExpandableListView from a list of TypeList groups, each holding a list of WuliaoList
 * children that may be null. Group rows show the group name; child rows show the item's image, an
 * extra image whose visibility depends on status, price per unit, details, stock and use count.
 * Child buttons change the child's useSum in place, then report to an optional operZNClick
 * listener with the item's getDataId(). The adapter also implements IDockingController:
 * getDockingState uses the held ExpandableListView to tell whether a group is expanded, so a
 * docking header can choose how to draw each position.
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

public class DockingExpandableListViewAdapter extends BaseExpandableListAdapter implements IDockingController {
    /**
     * Held by reference, not copied; each group's child list is read again on every bind.
     */
    private List<TypeList> list;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Used only by getDockingState to ask whether a group is expanded.
     */
    private ExpandableListView mListView;
    private operZNClick operZNClick;

    public DockingExpandableListViewAdapter(Context context, ExpandableListView listView, List<TypeList> list) {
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
        // A group whose getWuliaoList() is null has no children.
        return list.get(groupPosition).getWuliaoList() == null ? 0 : list.get(groupPosition).getWuliaoList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No null check here; ExpandableListView asks only for children below getChildrenCount,
        // which is 0 for a null list.
        return list.get(groupPosition).getWuliaoList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is the child position alone, so the first child of every group has id 0;
        // hasStableIds returns false, so the list does not rely on these ids across data changes.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against the parent without attaching gives the row its layout params; the
            // list adds the view itself.
            convertView = mInflater.inflate(R.layout.item_shopping_car_group, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TypeList bean = list.get(groupPosition);
        holder.group_tv_name.setText(bean.getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_shopping_car_child, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Captured as final so the click handlers below act on the item bound to this row during
        // this bind.
        final WuliaoList bean = list.get(groupPosition).getWuliaoList().get(childPosition);
        /*ImgUrl2=规格图片,name=名称,sell=单价,unit=单位,version=型号,
        spec=规格,haveSum=项目库存,useSum=使用数量*/
        holder.tv_sort.setText(childPosition + 1 + "");
        // Numbering restarts in each group, so a group's first child shows "1". A null or empty
        // image URL shows the placeholder.
        if (TextUtils.isEmpty(bean.getImgUrl2())) {
            Glide.with(mContext)
                    .load(R.mipmap.wl_no)
                    .into(holder.img_imgUrl2);
        } else {
            Glide.with(mContext)
                    .load(bean.getImgUrl2())
                    .into(holder.img_imgUrl2);
        }
        // Only status 1 hides img_xiajia; any other value, including 0 or a negative one, shows
        // it.
        if (bean.getStatus() == 1) {
            holder.img_xiajia.setVisibility(View.GONE);
        } else {
            holder.img_xiajia.setVisibility(View.VISIBLE);
        }
        holder.tv_name.setText(bean.getName());
        holder.tv_price.setText("¥" + bean.getSell() + "/" + bean.getUnit());
        holder.tv_version.setText("型号：" + bean.getVersion());
        holder.tv_spec.setText("规格：" + bean.getSpec());
        holder.tv_haveSum.setText("项目库存：" + bean.getHaveSum());

        // A zero count leaves the field empty instead of showing "0": a count of 0 shows "", and 4
        // shows "4".
        if (bean.getUseSum() != 0) {
            holder.ed_sum.setText(bean.getUseSum() + "");
        } else {
            holder.ed_sum.setText("");
        }
        // Handlers are set on every bind so that recycled rows report the item they show now;
        // Total sends the count unchanged.
        holder.ed_sum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operZNClick != null) {
                    operZNClick.Total(v, bean.getDataId(), bean.getUseSum());
                }
            }
        });
        holder.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operZNClick != null) {
                    operZNClick.onDel(v, bean.getDataId());
                }
            }
        });
        holder.btn_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operZNClick != null) {
                    int UseSum = bean.getUseSum();
                    // Decrements only while positive, so 0 stays 0, but onJian is still called
                    // with 0.
                    if (UseSum > 0) {
                        UseSum = UseSum - 1;
                    }
                    bean.setUseSum(UseSum);
                    operZNClick.onJian(v, bean.getDataId(), bean.getUseSum());
                }
            }
        });
        holder.btn_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operZNClick != null) {
                    int UseSum = bean.getUseSum();
                    // No upper limit is applied; the stock in haveSum is not checked here.
                    UseSum = UseSum + 1;
                    bean.setUseSum(UseSum);
                    operZNClick.onJia(v, bean.getDataId(), bean.getUseSum());
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child rows take click and selection events.
        return true;
    }

    /**
     * Holds the group row's name view so findViewById runs only once per inflated group row.
     */
    private class ViewHolder {
        TextView group_tv_name;

        public ViewHolder(View v) {
            group_tv_name = (TextView) v.findViewById(R.id.group_tv_name);
        }
    }

    private class ChildViewHolder {
        ImageView btn_del;
        TextView tv_sort;
        ImageView img_imgUrl2;
        ImageView img_xiajia;
        TextView tv_name;
        TextView tv_price;
        TextView tv_version;
        TextView tv_spec;
        TextView tv_haveSum;
        ImageView btn_jian;
        TextView ed_sum;
        ImageView btn_jia;

        /**
         * Looks up each child view once per inflated row; rebinding reuses these references.
         */
        public ChildViewHolder(View v) {
            btn_del = (ImageView) v.findViewById(R.id.btn_del);
            tv_sort = (TextView) v.findViewById(R.id.tv_sort);
            img_imgUrl2 = (ImageView) v.findViewById(R.id.img_imgUrl2);
            img_xiajia = (ImageView) v.findViewById(R.id.img_xiajia);
            tv_name = (TextView) v.findViewById(R.id.tv_name);
            tv_price = (TextView) v.findViewById(R.id.tv_price);
            tv_version = (TextView) v.findViewById(R.id.tv_version);
            tv_spec = (TextView) v.findViewById(R.id.tv_spec);
            tv_haveSum = (TextView) v.findViewById(R.id.tv_haveSum);
            btn_jian = (ImageView) v.findViewById(R.id.btn_jian);
            ed_sum = (TextView) v.findViewById(R.id.ed_sum);
            btn_jia = (ImageView) v.findViewById(R.id.btn_jia);
        }
    }

    // Docking header state: 1 for a collapsed group header, 2 for a group's last child, 3 otherwise
    @Override
    public int getDockingState(int groupPosition, int childPosition) {
        // childPosition -1 stands for the group header. For an expanded group with 3 children, the
        // header and children 0 and 1 give 3, and child 2 gives 2. A collapsed header gives 1. For
        // an expanded group with no children, getChildrenCount minus 1 is -1, so its header gives
        // 2.
        if (childPosition == -1 && !mListView.isGroupExpanded(groupPosition)) {
            return 1;
        } else if (childPosition == getChildrenCount(groupPosition) - 1) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Replaces any earlier listener; passing null makes the child buttons do nothing.
     */
    public void setoperZNClick(DockingExpandableListViewAdapter.operZNClick itemOnClick) {
        this.operZNClick = itemOnClick;
    }

    /**
     * Every callback gets the clicked view and the item's dataId; onJia and onJian get the count
     * after the change, and Total gets it unchanged.
     */
    public interface operZNClick {
        void Total(View ed_sum, int dataId, int sum);

        void onDel(View btn_del, int dataId);

        void onJia(View btn_jia, int dataId, int sum);

        void onJian(View btn_jian, int dataId, int sum);
    }
}

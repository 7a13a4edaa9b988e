/*
 * Renders a two-level location chooser: groups are DataList entries that show their name, and each
 * group's getDataList() entries are selectable children. The current choice is held in static
 * fields of ChooseWeizhiActivity rather than in the adapter. A child shows the chosen icon when
 * its data id equals ggId. Tapping a child writes that group's id and name and the child's id and
 * name into those fields, then calls notifyDataSetChanged so every visible row redraws against the
 * new selection. getDockingState supplies the docking header controller with collapsed, last-child
 * and other states.
 */
package com.peltemex.zmn.presentation.ui.pinzhi.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dockingexpandablelistview.controller.IDockingController;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.ui.pinzhi.ChooseWeizhiActivity;

import java.util.List;

/**
 * @des 选择位置
 */
public class GsjianchaWeizhiAdapter extends BaseExpandableListAdapter implements IDockingController {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Used only by getDockingState to check whether a group is expanded.
     */
    private ExpandableListView mListView;
    private List<DataList> list;
    /**
     * @param context 上下文
     */
    public GsjianchaWeizhiAdapter(Context context, ExpandableListView listView, List<DataList> infos) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mListView = listView;
        list = infos;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's getDataList() must be non-null. An empty list yields a group with no
        // children.
        return list.get(groupPosition).getDataList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getDataList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, matching hasStableIds returning false.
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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
            ViewGroup parent) {
        if (convertView == null) {

            convertView = mInflater.inflate(
                    R.layout.item_pz_gs_jiancha_choose, parent,
                    false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        final DataList info = list.get(groupPosition);
        holder.group_tv_name.setText(info.getName());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(
                    R.layout.item_jiancha_choose, parent,
                    false);
            convertView.setTag(new ChildViewHolder(convertView));
        }
        ChildViewHolder holder = (ChildViewHolder) convertView.getTag();
        final DataList item = list.get(groupPosition).getDataList().get(childPosition);
        // The description line is hidden on every bind, so it never shows in this chooser.
        holder.tv_desc.setVisibility(View.GONE);
        holder.tv_name.setText(item.getName());
        // Only the child id is compared, so a child in any group whose id matches ggId shows as
        // chosen.
        if(item.getDataId()==ChooseWeizhiActivity.ggId){
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.choose_y));
        }else{
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.choose_n));
        }
        // The listener is replaced on each bind so it captures this row's item and groupPosition;
        // groupPosition is final so the anonymous class can use it.
        holder.btn_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseWeizhiActivity.gId  = list.get(groupPosition).getDataId();
                ChooseWeizhiActivity.gName  = list.get(groupPosition).getName();
                ChooseWeizhiActivity.ggId  = item.getDataId();
                ChooseWeizhiActivity.ggName = item.getName();
                // Rebinding the visible rows moves the chosen icon from the old choice to the new
                // one, since each child compares itself with ggId when bound.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getDockingState(int groupPosition, int childPosition) {
        // childPosition -1 means the header: a collapsed header gives 1, the last child gives 2,
        // and anything else gives 3. For a group with 4 children, childPosition 3 gives 2 and 1
        // gives 3.
        if (childPosition == -1 && !mListView.isGroupExpanded(groupPosition)) {
            return 1;
        }
        int childCount = getChildrenCount(groupPosition);
        if (childPosition == childCount - 1) {
            return 2;
        }
        return 3;
    }


    /**
     * Caches the group row's views in its tag. getGroupView sets only the name.
     */
    private class ViewHolder {
        TextView group_tv_name;
        ImageView img_choose;

        public ViewHolder(View view) {
            group_tv_name = (TextView) view.findViewById(R.id.group_tv_name);
            img_choose = (ImageView) view.findViewById(R.id.img_choose);
        }

    }

    /**
     * Caches the child row's views once per inflation; btn_choose is the tap target that records
     * the selection.
     */
    private class ChildViewHolder {
        TextView tv_name,tv_desc;
        LinearLayout btn_choose;
        ImageView img_choose;
        public ChildViewHolder(View view) {
            btn_choose = (LinearLayout) view.findViewById(R.id.btn_choose);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_desc = (TextView) view.findViewById(R.id.tv_desc);
            img_choose = (ImageView) view.findViewById(R.id.img_choose);
        }

    }


}

/*
 * Recursive list adapter for an org tree. Each row shows one DataList and, when expanded, a nested
 * ListView4ScrollView with a fresh BMJGChooseAdapter over its children. Expansion state lives in
 * each node's type field, so it survives rebinding, and nested adapters are rebuilt from the nodes
 * every time. The chosen parent is the global AppContext.JGId, which is read while binding. It is
 * written on tap only when AppContext.SJJGId is 1, after which JiaGouAddActivity.updateAdapter
 * refreshes the screen.
 */
package com.peltemex.zmn.presentation.ui.bumen.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.ui.bumen.JiaGouAddActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * One level of the org tree on JiaGouAddActivity, for picking the parent unit (AppContext.JGId).
 * Each row builds its own child adapter for the next level.
 */
public class BMJGChooseAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataLists;

    public BMJGChooseAdapter(Context context, List<DataList> dataLists) {
        this.mContext = context;
        this.dataLists = dataLists;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Final so that the click listeners below act on this row's node.
        final DataList mDo = dataLists.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the root layout params of the item layout are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.bb_dept_choose_item, null);
            holder = new ViewHolder();
            holder.btn_status = (LinearLayout) convertView.findViewById(R.id.btn_status);
            holder.img_wj = (ImageView) convertView.findViewById(R.id.img_wj);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.img_status = (ImageView) convertView.findViewById(R.id.img_status);
            holder.img_choose = (ImageView) convertView.findViewById(R.id.img_choose);
            holder.bg_xian = convertView.findViewById(R.id.bg_xian);
            holder.lv_data = (ListView4ScrollView) convertView.findViewById(R.id.lv_data);
            holder.btn_choose = (LinearLayout) convertView.findViewById(R.id.btn_choose);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(mDo.getName());
        // The mark follows the parent picked in parent mode (SJJGId 1); in top-level mode none shows.
        if (AppContext.SJJGId == 1 && mDo.getDataId() == AppContext.JGId) {
            // An image is set in both branches so a recycled row never keeps the tick of an
            // earlier node.
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.y_yes));
        } else {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.y_no));
        }
        // Children are shown while the row is expanded (type != 0).
        List<DataList> it = new ArrayList<>();
        // A row counts as expanded only when the node has children and its type is non-zero; a
        // node with type 1 but no children shows the collapsed icons.
        if (mDo.getDataList() != null && mDo.getDataList().size() > 0 && mDo.getType() != 0) {
            // The child nodes are copied into a new list, but the nodes themselves are shared, so
            // expanding a child changes that child node's type in the tree.
            it.addAll(mDo.getDataList());
            // A new child adapter is built on every bind, so the nested list reflects the current
            // tree; child adapters are not stored anywhere, hence the whole-screen refresh after a
            // pick.
            holder.lv_data.setAdapter(new BMJGChooseAdapter(mContext, it));
            holder.lv_data.setVisibility(View.VISIBLE);
            holder.bg_xian.setVisibility(View.VISIBLE);
            holder.img_wj.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bm_wj_open));
            holder.img_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bm_up));
        } else {
            // Hidden rather than cleared, so the nested ListView keeps its last adapter while
            // collapsed.
            holder.lv_data.setVisibility(View.GONE);
            holder.bg_xian.setVisibility(View.GONE);
            holder.img_wj.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bm_wj));
            holder.img_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bm_xia));
        }
        //缩放列表
        holder.btn_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between 0 and 1, so any non-zero type collapses to 0 on the first tap;
                // for example, 2 becomes 0.
                mDo.setType(mDo.getType() == 0 ? 1 : 0);
                // Only this level rebinds, but its rows then build fresh child adapters, so the
                // subtree below redraws too.
                notifyDataSetChanged();
            }
        });
        //选择上级架构
        holder.btn_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous mark may sit in another nested adapter, so the screen refreshes
                // the whole tree.
                if (AppContext.SJJGId == 1) {
                    // Outside parent mode, the tap changes nothing.
                    AppContext.JGId = mDo.getDataId();
                    JiaGouAddActivity.updateAdapter();
                }
            }
        });
        return convertView;
    }

    /**
     * Per-row view lookups; lv_data is the nested list that holds the next level.
     */
    class ViewHolder {
        LinearLayout btn_status;
        LinearLayout btn_choose;
        ImageView img_wj, img_status, img_choose;
        TextView tv_name;
        View bg_xian;
        ListView4ScrollView lv_data;
    }
}

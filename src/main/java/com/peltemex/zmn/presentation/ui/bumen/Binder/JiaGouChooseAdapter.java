/*
 * Renders a tree of departments and entries as a list where each row can hold a nested list driven
 * by another instance of the same adapter, so depth follows the depth of the DataList children.
 * Rows with isDept 1 can be chosen. Other rows can be expanded or collapsed by flipping the
 * model's type between 0 and 1, and getView reads that flag back on every redraw. The chosen item
 * is kept in the static AppContext.chooseDescId/chooseDescName pair, which every level compares
 * against when drawing its check mark.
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
import com.peltemex.zmn.presentation.ui.bumen.JiaGouChooseActivity;

import java.util.ArrayList;
import java.util.List;

public class JiaGouChooseAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataLists;
    /**
     * Replaced on every getView call, so it only ever refers to the child adapter created for the
     * row bound most recently.
     */
    private JiaGouChooseAdapter bmjgAdapter;

    public JiaGouChooseAdapter(Context context, List<DataList> dataLists) {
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

    /**
     * Binds one row, then builds a fresh child adapter over a copy of the row's children and
     * attaches it to the row's nested list, which recursively binds the next level. For example, a
     * row with isDept 0, type 1 and three children shows the open icon and a nested list of three
     * rows.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DataList mDo = dataLists.get(position);

        ViewHolder holder;
        LayoutInflater lf = LayoutInflater.from(mContext);
        // A recycled row keeps its looked-up views in the tag, so findViewById runs only when a
        // row is first inflated.
        if (convertView == null) {
            convertView = lf.inflate(R.layout.bb_dept_choose_item, null);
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
        holder.btn_choose.setVisibility(View.VISIBLE);
        holder.tv_name.setText(mDo.getName());
        // isDept 1 rows get a fixed icon and the choose button but no expand arrow. Other rows get
        // an open or closed icon from type and show the arrow instead.
        if (mDo.getIsDept() == 1) {
            holder.img_wj.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bb_img2));
            holder.img_status.setVisibility(View.GONE);
            holder.btn_choose.setVisibility(View.VISIBLE);
        } else {
            holder.img_wj.setImageDrawable(mContext.getResources().getDrawable(mDo.getType() == 0 ? R.mipmap.bm_wj : R.mipmap.bm_wj_open));
            holder.img_status.setVisibility(View.VISIBLE);
            holder.btn_choose.setVisibility(View.GONE);
        }
        // The check mark is recomputed on every bind from the static id, so any redraw after the
        // id changes moves the mark.
        if (mDo.getDataId() == AppContext.chooseDescId) {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.y_yes));
        } else  {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.y_no));
        }
        //加载部门数据（不包括成员列表）
        List<DataList> it = new ArrayList<>();
        // The child adapter gets its own list that is filled from the row's children below, so
        // clearing or refilling it does not touch the model's list.
        bmjgAdapter = new JiaGouChooseAdapter(mContext, it);
        it.clear();
        if (mDo.getDataList() != null && mDo.getDataList().size() > 0){
            holder.lv_data.setVisibility(View.VISIBLE);
            holder.bg_xian.setVisibility(View.VISIBLE);
            it.addAll(mDo.getDataList());
            holder.lv_data.setAdapter(bmjgAdapter);
            bmjgAdapter.notifyDataSetChanged();
        } else {
            holder.lv_data.setVisibility(View.GONE);
            holder.bg_xian.setVisibility(View.GONE);
        }

        // This block overrides the visibility set just above: type 0 always hides the nested list,
        // and any other type shows it only when there is at least one child.
        if (mDo.getType() == 0) {
            holder.lv_data.setVisibility(View.GONE);
            holder.bg_xian.setVisibility(View.GONE);
        } else {
            if (mDo.getDataList() != null && mDo.getDataList().size() > 0) {
                holder.lv_data.setVisibility(View.VISIBLE);
                holder.bg_xian.setVisibility(View.VISIBLE);
            } else {
                holder.lv_data.setVisibility(View.GONE);
                holder.bg_xian.setVisibility(View.GONE);
            }
        }
        //缩放列表
        holder.btn_status.setOnClickListener(new View.OnClickListener() {
            // Only rows with isDept 0 respond. The new type is written to the DataList itself, so
            // the expanded state survives recycling, and notifyDataSetChanged re-runs getView to
            // show or hide the nested list to match.
            @Override
            public void onClick(View v) {
                if (mDo.getIsDept() == 0) {
                    if (mDo.getType() == 0) {
                        mDo.setType(1);
                        holder.img_wj.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bm_wj_open));
                        holder.img_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bm_up));
                    } else {
                        mDo.setType(0);
                        holder.img_wj.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bm_wj));
                        holder.img_status.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.bm_xia));
                    }
                    notifyDataSetChanged();
                }
            }
        });
        //选择
        holder.btn_choose.setOnClickListener(new View.OnClickListener() {
            // The selection is stored statically and the refresh goes through the activity, not
            // this adapter's notify. A nested adapter redraws only its own rows, while check marks
            // at every level depend on the same id.
            @Override
            public void onClick(View v) {
                AppContext.chooseDescName = mDo.getName();
                AppContext.chooseDescId = mDo.getDataId();
                JiaGouChooseActivity.updateAdapter();
            }
        });

        return convertView;
    }

    public interface onChooseClickListener {
        void DataClick(View btn, int position,String gName,int type);
    }

    private onChooseClickListener listener;

    class ViewHolder {
        LinearLayout btn_status;
        LinearLayout btn_choose;
        ImageView img_wj, img_status, img_choose;
        TextView tv_name;
        View bg_xian;
        ListView4ScrollView lv_data;
    }
}

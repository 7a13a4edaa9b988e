/*
 * Binds monthly plan items into list rows and forwards button taps to one OperMPClickListener set
 * from outside. Each bind fills the row from one DataList and attaches fresh click listeners that
 * capture that item and its position. Until setOperMPClickListtener is called, taps are ignored.
 * Rows are recycled through a holder in the view tag.
 */
package com.peltemex.zmn.presentation.ui.monthplan.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

/**
 * Monthly plan items: title, type, date, content and status, with edit, delete and report
 * buttons. The edit and delete buttons show only when the item allows editing.
 */
public class MonthPlanDetailsAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> list;
    /**
     * Optional and replaceable at any time. Each click reads this field when the tap happens, so a
     * listener set after binding still receives taps.
     */
    private OperMPClickListener operMPClickListener;

    public MonthPlanDetailsAdapter(Context mContext, List<DataList> list) {
        this.mContext = mContext;
        this.list = list;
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_month_plan_details, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_typeName = (TextView) convertView.findViewById(R.id.tv_typeName);
            holder.tv_timeStr = (TextView) convertView.findViewById(R.id.tv_timeStr);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            holder.tv_statusStr = (TextView) convertView.findViewById(R.id.tv_statusStr);
            holder.btn_edit = (TextView) convertView.findViewById(R.id.btn_edit);
            holder.btn_del = (TextView) convertView.findViewById(R.id.btn_del);
            holder.btn_bb = (TextView) convertView.findViewById(R.id.btn_bb);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final DataList bean = list.get(position);
        holder.tv_name.setText(bean.getName());
        holder.tv_typeName.setText(bean.getTypeName());
        holder.tv_timeStr.setText(bean.getTimeStr());
        holder.tv_desc.setText(bean.getDesc());
        holder.tv_statusStr.setText(bean.getStatusStr());
        // Only a flag of exactly 1 shows the edit and delete buttons. Zero or any other value
        // hides both with GONE, so they also take no space in the row. The flag is applied on
        // every bind because a recycled row may come from an editable item.
        int edit = bean.getIsAllowEdit() == 1 ? View.VISIBLE : View.GONE;
        holder.btn_edit.setVisibility(edit);
        holder.btn_del.setVisibility(edit);
        // A new listener is attached on every bind rather than once per row, so a recycled row
        // reports the item it shows now, not the one it was created for.
        holder.btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operMPClickListener != null) {
                    operMPClickListener.onEdit(v, bean, position);
                }
            }
        });
        holder.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operMPClickListener != null) {
                    // Delete passes only the item's data id, while edit and report pass the whole
                    // item and its list position.
                    operMPClickListener.onDel(v, bean.getDataId());
                }
            }
        });
        // The report button's visibility is never changed here, so it appears on every row as the
        // layout defines it.
        holder.btn_bb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operMPClickListener != null) {
                    operMPClickListener.onBB(v, bean, position);
                }
            }
        });
        return convertView;
    }

    static final class ViewHolder {
        TextView tv_name;
        TextView tv_typeName;
        TextView tv_timeStr;
        TextView tv_desc;
        TextView tv_statusStr;
        TextView btn_edit;
        TextView btn_del;
        TextView btn_bb;
    }

    public void setOperMPClickListtener(OperMPClickListener operMPClickListener) {
        this.operMPClickListener = operMPClickListener;
    }

    public interface OperMPClickListener {
        /**
         * The int named id receives the row's list position, not a data id.
         */
        void onEdit(View v, DataList dataList, int id);

        void onDel(View v, int DeldataId);

        void onBB(View v, DataList dataList, int id);
    }
}

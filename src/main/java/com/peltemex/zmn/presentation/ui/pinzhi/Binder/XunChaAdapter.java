/*
 * Binds each DataList entry to a row with its name, description and type name, and hands taps to
 * the listener given by setOperDetailClickListener along with the entry's dataId. Rows are
 * recycled through a ViewHolder stored in the view's tag. The list passed in is read live, so
 * changes to it show after notifyDataSetChanged.
 */
package com.peltemex.zmn.presentation.ui.pinzhi.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

/**
 * 主管巡检 / 重点保洁 列表：名称、说明、类型。Tapping a row reports the row's dataId.
 */
public class XunChaAdapter extends BaseAdapter {
    private List<DataList> dataList;
    private Context mContext;
    private OperDetailClickListener operDetailClickListener;

    public XunChaAdapter(Context mContext, List<DataList> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Final so the click listener below keeps the entry of this bind.
        final DataList item = dataList.get(position);
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.pz_item_xuncha, null);
            holder.linear = (LinearLayout) convertView.findViewById(R.id.linear);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            holder.tv_typeName = (TextView) convertView.findViewById(R.id.tv_typeName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        holder.tv_desc.setText(item.getDesc());
        holder.tv_typeName.setText(item.getTypeName());
        // Set on every bind, so a recycled row reports the item it now shows, not the one it
        // showed before.
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener has to be set before the first tap, since it is called without a
                // check.
                operDetailClickListener.onDetail(v, item.getDataId());
            }
        });
        return convertView;
    }

    static final class ViewHolder {
        LinearLayout linear;
        TextView tv_name;
        TextView tv_desc;
        TextView tv_typeName;
    }

    public void setOperDetailClickListener(OperDetailClickListener operDetailClickListener) {
        this.operDetailClickListener = operDetailClickListener;
    }

    /**
     * Receives the tapped row view and the entry's dataId.
     */
    public interface OperDetailClickListener {
        void onDetail(View view, int itemId);
    }
}

/*
 * Shows checkpoint rows with name and description, and reports a tap on a row's outer layout as
 * that row's dataId through OperDetailClickListener. The listener is read at the moment of the
 * tap, so it may be set after the rows are shown; with none set, taps do nothing. The adapter
 * keeps the caller's list object, and rows are recycled through a ViewHolder tag.
 */
package com.peltemex.zmn.presentation.ui.xcsk.Binder;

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
 * 项目实况部门详情的检查点列表。Tapping a row reports the row's dataId through
 * OperDetailClickListener.
 */
public class XCSKDetailAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> list;
    private OperDetailClickListener operDetailClickListener;

    public XCSKDetailAdapter(Context mContext, List<DataList> list) {
        this.mContext = mContext;
        // Stored by reference, not copied, so changes show once the caller notifies the adapter.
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
        // The position serves as the id, so an id follows the row's place and not the item when
        // the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final DataList item = list.get(position);
        // Only a new row inflates the layout and looks up its views; a recycled row reads them
        // back from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.xcsk_item_detail, null);
            holder.linear = (LinearLayout) convertView.findViewById(R.id.linear);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        holder.tv_desc.setText(item.getDesc());
        // A new click listener is bound on every getView call, so a recycled row reports the item
        // it now shows, not the one it was built for.
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setOperDetailClickListener has supplied a listener.
                if (operDetailClickListener != null) {
                    operDetailClickListener.onDetail(v, item.getDataId());
                }
            }
        });
        return convertView;
    }

    static final class ViewHolder {
        LinearLayout linear;
        TextView tv_name;
        TextView tv_desc;
    }

    /**
     * Replaces any earlier listener; passing null turns tap reporting off again.
     */
    public void setOperDetailClickListener(OperDetailClickListener operDetailClickListener) {
        this.operDetailClickListener = operDetailClickListener;
    }

    /**
     * Single-method callback through which row taps leave the adapter.
     */
    public interface OperDetailClickListener {
        /**
         * The second argument is the row's dataId.
         */
        void onDetail(View v, int dataId);
    }
}

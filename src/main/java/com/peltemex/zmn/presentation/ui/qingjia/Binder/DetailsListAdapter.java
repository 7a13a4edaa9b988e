/*
 * Adapts a list of DataList entries into ListView rows of name and value. getView inflates
 * R.layout.item_details_list only when no recycled row is passed in, and caches the row's two
 * TextViews in a ViewHolder stored as the view's tag. Each row's position doubles as its item id.
 */
package com.peltemex.zmn.presentation.ui.qingjia.Binder;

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
 * Detail rows (name and value) of a list item.
 */
public class DetailsListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The adapter keeps this list reference, so entries added to or removed from it show up after
     * notifyDataSetChanged.
     */
    private List<DataList> dataList;

    public DetailsListAdapter(Context context, List<DataList> dataList) {
        this.mContext = context;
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
        if (convertView == null) {
            // Because the parent is null, the layout_ attributes on the XML root are not applied
            // to the inflated row.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_details_list, null);
            holder = new ViewHolder();
            holder.mName = convertView.findViewById(R.id.tv_name);
            holder.mValue = convertView.findViewById(R.id.tv_value);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder, so the two findViewById lookups run once
            // per row view and not on every bind.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mName.setText(dataList.get(position).getName());
        holder.mValue.setText(dataList.get(position).getValueStr());
        return convertView;
    }

    class ViewHolder {
        TextView mName;
        TextView mValue;
    }
}

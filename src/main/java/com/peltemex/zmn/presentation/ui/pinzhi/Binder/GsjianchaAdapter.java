/*
 * Shows each parent DataList record as a header with its name and, under it, a nested
 * ListView4ScrollView of its child DataList records. Each getView builds a new child list and a
 * new GsjianchaItemAdapter, so recycled rows never share child data. A click on the header or on
 * any child row reports the parent's dataId through OperDetailClickListener. That listener must be
 * set before the first click.
 */
package com.peltemex.zmn.presentation.ui.pinzhi.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.ArrayList;
import java.util.List;

/**
 * 港水检查
 */
public class GsjianchaAdapter extends BaseAdapter {
    private List<DataList> dataList;
    private Context mContext;
    /**
     * Overwritten on every getView, so it refers only to the child adapter of the row bound most
     * recently.
     */
    private GsjianchaItemAdapter itemAdapter;
    private OperDetailClickListener operDetailClickListener;

    public GsjianchaAdapter(Context mContext, List<DataList> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    class ViewHolder {
        LinearLayout linear;
        TextView tv_name;
        ListView4ScrollView today_lv;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final DataList item = dataList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pz_gs_jiancha, null);
            holder = new ViewHolder();
            holder.linear = (LinearLayout) convertView.findViewById(R.id.linear);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.today_lv = (ListView4ScrollView) convertView.findViewById(R.id.today_lv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(item.getName());
        // Made new for each bind, so the previous row's children cannot leak into this one.
        final List<DataList> itemList = new ArrayList<DataList>();
        itemAdapter = new GsjianchaItemAdapter(mContext, itemList);
        itemList.clear();
        // With no children the inner list is emptied and made GONE, so it takes up no space.
        if (item.getDataList() != null && item.getDataList().size() > 0) {
            holder.today_lv.setVisibility(View.VISIBLE);
            itemList.addAll(item.getDataList());
            holder.today_lv.setAdapter(itemAdapter);
            itemAdapter.notifyDataSetChanged();
        } else {
            // The empty adapter is set here too, so a recycled row does not keep the children of
            // the record it showed before.
            holder.today_lv.setAdapter(itemAdapter);
            holder.today_lv.setVisibility(View.GONE);
        }
        // Each listener captures the final item, so a recycled row reports the parent record it
        // shows now.
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operDetailClickListener.onDetail(view, item.getDataId());
            }
        });
        // The inner position is not used, so every child row reports the parent's dataId and not
        // one of its own.
        holder.today_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                operDetailClickListener.onDetail(view, item.getDataId());
            }
        });
        return convertView;
    }
    public void setOperDetailClickListener(OperDetailClickListener operDetailClickListener) {
        this.operDetailClickListener = operDetailClickListener;
    }

    public interface OperDetailClickListener {
        void onDetail(View view, int dataId);
    }
}

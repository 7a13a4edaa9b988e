/*
 * Shows a ListView of groups, each row headed by the group's name. A group with child entries gets
 * a nested ListView4ScrollView driven by a new KaoqinMingxiItemAdapter; a group without them shows
 * a no-data text instead. Header taps, and taps the nested adapter reports through dianji, all
 * reach one listener as DataClick with the group's desc string. The nested adapter receives its
 * own list holding the group's children.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.ArrayList;
import java.util.List;

public class KaoqinMingxiAdapter extends BaseAdapter {

    private List<DataList> dataList;
    private Context mContext;
    private onItemClickListener listener;
    /**
     * Holds only the nested adapter made by the latest getView call; each bind with children
     * replaces it.
     */
    private KaoqinMingxiItemAdapter adapter;

    public KaoqinMingxiAdapter(Context mContext, List<DataList> dataList) {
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
        // The id is the row position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final DataList bean = dataList.get(position);
        LayoutInflater mInflater = LayoutInflater.from(mContext);

        ViewHolder holder;
        // A row view is inflated once and its holder is kept as the tag for reuse.
        if(convertView==null){
            convertView=mInflater.inflate(R.layout.kq_gz_kaoqin_mingxi_item, null);
            holder=new ViewHolder();
            holder.bnt_date=(LinearLayout) convertView.findViewById(R.id.bnt_date);
            holder.tv_date_show = (TextView) convertView.findViewById(R.id.tv_date_show);
            holder.listview=convertView.findViewById(R.id.lv_data);
            holder.tv_no_data = convertView.findViewById(R.id.tv_no_data);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_date_show.setText(bean.getName());

        // For example, a group with three children shows the nested list and hides the no-data
        // text, and a group with none does the opposite. Both branches set both visibilities, so a
        // reused row never keeps the old state.
        if (bean.getDataList().size() > 0) {
            holder.listview.setVisibility(View.VISIBLE);
            holder.tv_no_data.setVisibility(View.GONE);
            // The new list holds the same DataList objects as the group but is a separate list
            // object.
            List<DataList> dataList=new ArrayList<>();
            dataList.addAll(bean.getDataList());
            // A fresh nested adapter on every bind makes the nested list always show the current
            // group's children.
            adapter = new KaoqinMingxiItemAdapter(mContext, dataList);
            holder.listview.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // Nested taps report only a view, so the group's desc is added here from the bean
            // captured for this row.
            adapter.setonItemClickListener(new KaoqinMingxiItemAdapter.onItemClickListener() {
                @Override
                public void dianji(View v) {
                    if (listener != null) {
                        listener.DataClick(v,bean.getDesc());
                    }
                }
            });
        } else {
            holder.listview.setVisibility(View.GONE);
            holder.tv_no_data.setVisibility(View.VISIBLE);
        }

        // A header tap sends the same desc as a nested tap, so the listener can tell the two apart
        // only by the view it receives.
        holder.bnt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.DataClick(v,bean.getDesc());
                }
            }
        });
        return convertView;
    }

    /**
     * The second argument is always the group's desc.
     */
    public interface onItemClickListener {
        public void  DataClick(View v,String date);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder {
        private TextView tv_date_show;
        private ListView4ScrollView listview;
        private LinearLayout bnt_date;
        private TextView tv_no_data;
    }
}

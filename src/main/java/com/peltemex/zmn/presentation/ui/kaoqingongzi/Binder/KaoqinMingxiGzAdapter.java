/*
 * Shows a ListView of DataList rows, each with the entry's name and its str value. Taps on a row's
 * container go to one listener together with the row's desc string. Rows are recycled through a
 * holder kept in the view's tag, and the click handler is set again on every bind.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder;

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

public class KaoqinMingxiGzAdapter extends BaseAdapter {
    private List<DataList> dataList;
    private Context mContext;
    private onItemClickListener listener;

    public KaoqinMingxiGzAdapter(Context mContext, List<DataList> dataList) {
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
        // The row is inflated only once; reused views take their holder from the tag.
        if(convertView==null){
            convertView=mInflater.inflate(R.layout.kq_gz_tongji_gz_item, null);
            holder=new ViewHolder();
            holder.btn_ly=convertView.findViewById(R.id.btn_ly);
            holder.tvName1=convertView.findViewById(R.id.tvName1);
            holder.tvName2=convertView.findViewById(R.id.tvName2);

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName1.setText(bean.getName());
        holder.tvName2.setText(bean.getStr());
        // Setting the handler on every bind makes a reused row report the desc of its current
        // entry, not the one it was first bound to.
        holder.btn_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped until a listener is set.
                if (listener != null) {
                    listener.DataClick(v,bean.getDesc());
                }
            }
        });
        return convertView;
    }

    /**
     * The second argument is the entry's desc.
     */
    public interface onItemClickListener {
        public void  DataClick(View v,String date);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }


    class ViewHolder{
        LinearLayout btn_ly;
        TextView tvName1;
        TextView tvName2;
    }




}

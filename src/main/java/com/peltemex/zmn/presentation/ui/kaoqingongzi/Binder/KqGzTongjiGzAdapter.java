/*
 * Fills a ListView of key/value rows, with keyStr in the first text and valueStr in the second.
 * Both texts are coloured with the entry's colour value, or black_1f when it is empty. A tap on a
 * row passes the entry's id, type, key, value and tips together to the listener, so the caller
 * does not have to look the entry up again. The holder is kept on each inflated view and reused.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

public class KqGzTongjiGzAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;

    public KqGzTongjiGzAdapter(Context mContext, List<DataList> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // final so the tap listener below captures this row's entry rather than reading the list
        // again by position.
        final DataList dataList_item = dataList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewHolder holder = null;
        // Inflation and the id lookups run only for a new view. A reused view gets its holder back
        // from getTag.
        if (view == null) {
            view = inflater.inflate(R.layout.kq_gz_tongji_gz_item, null);
            holder = new ViewHolder();

            holder.btn_ly = view.findViewById(R.id.btn_ly);
            holder.tvName1 = view.findViewById(R.id.tvName1);
            holder.tvName2 = view.findViewById(R.id.tvName2);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tvName1.setText(dataList_item.getKeyStr());
        holder.tvName2.setText(dataList_item.getValueStr());
        // Both texts share one colour. The value must be one that Color.parseColor accepts, or it
        // throws. Both branches set the colour, so a reused view drops the last row's colour.
        if(!TextUtils.isEmpty(dataList_item.getColorValue())){
            holder.tvName1.setTextColor(Color.parseColor(dataList_item.getColorValue()));
            holder.tvName2.setTextColor(Color.parseColor(dataList_item.getColorValue()));
        }else{
            holder.tvName1.setTextColor(mContext.getResources().getColor(R.color.black_1f));
            holder.tvName2.setTextColor(mContext.getResources().getColor(R.color.black_1f));
        }

        holder.btn_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener !=null){
                    // All six arguments come from the captured entry at tap time. Whatever the
                    // entry holds then is what the caller receives.
                    listener.DataClick(v,dataList_item.getDataId(),dataList_item.getType(),dataList_item.getKeyStr(),dataList_item.getValueStr(),dataList_item.getTips());
                }
            }
        });
        return view;
    }

    class ViewHolder {
        LinearLayout  btn_ly;
        TextView tvName1, tvName2;
    }

    /**
     * Null until setonItemClickListener is called. Until then, row taps do nothing.
     */
    private onItemClickListener listener;
    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }
    public interface onItemClickListener {
        void DataClick(View view,int id, int type, String title, String content, String tips);
    }
}

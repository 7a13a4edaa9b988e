/*
 * Shows the entries of one day, each row giving an entry's name and str text. A tap on a row's
 * btn_ly area goes to the single registered onItemClickListener. The adapter keeps the caller's
 * list, and recycled rows reuse a holder stored in the view tag.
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

/**
 * Entries of one day in the attendance detail list, showing name and str. A tap is reported to
 * KaoqinMingxiAdapter, which passes on the day's desc.
 */
public class KaoqinMingxiItemAdapter extends BaseAdapter {
    private List<DataList> dataList;
    private Context mContext;
    private onItemClickListener listener;

    public KaoqinMingxiItemAdapter(Context mContext, List<DataList> dataList) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Read first so the text below always comes from this position's entry.
        final DataList bean = dataList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without a parent, so the root layout params of the item layout are not
            // applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.kq_gz_tongji_gz_item, null);
            holder = new ViewHolder();
            holder.btn_ly = convertView.findViewById(R.id.btn_ly);
            holder.tvName1 = convertView.findViewById(R.id.tvName1);
            holder.tvName2 = convertView.findViewById(R.id.tvName2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName1.setText(bean.getName());
        holder.tvName2.setText(bean.getStr());
        // Replaced on every bind, so a recycled row does not keep a handler from an earlier
        // position.
        holder.btn_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Only the tapped view is passed, not the position or the entry. The receiver
                    // must tell taps apart from its own state.
                    listener.dianji(v);
                }
            }
        });
        return convertView;
    }

    public interface onItemClickListener {
        void dianji(View v);
    }

    /**
     * One listener at a time; a later call replaces it, and null stops reporting.
     */
    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder {
        LinearLayout btn_ly;
        TextView tvName1;
        TextView tvName2;
    }
}

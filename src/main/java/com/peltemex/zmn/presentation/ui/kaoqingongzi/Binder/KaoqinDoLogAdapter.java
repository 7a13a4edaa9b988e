/*
 * Fills a ListView with DataList log entries using the same row layout as GongziDoLogAdapter. It
 * shows only the name, type name and description, and hides the third and fifth text fields and
 * the views v4 and v5. Rows are recycled through a holder stored in the view's tag. Each bound
 * row's name is also written to the debug log.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

public class KaoqinDoLogAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;

    public KaoqinDoLogAdapter(Context mContext, List<DataList> dataList){
        this.mContext = mContext;
        this.dataList=dataList;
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
        // The id is the row position, not a value taken from the entry.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final DataList bean = dataList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewHolder holder;
        // A row view is inflated only once; later calls take its holder from the tag.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.kq_gz_kaoqin_do_log_item, null);
            holder = new ViewHolder();
            holder.btn_ly = convertView.findViewById(R.id.btn_ly);
            holder.tvName1=convertView.findViewById(R.id.tvName1);
            holder.tvName2=convertView.findViewById(R.id.tvName2);
            holder.tvName3=convertView.findViewById(R.id.tvName3);
            holder.tvName4=convertView.findViewById(R.id.tvName4);
            holder.tvName5=convertView.findViewById(R.id.tvName5);
            holder.v4=convertView.findViewById(R.id.v4);
            holder.v5=convertView.findViewById(R.id.v5);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // The field order differs from GongziDoLogAdapter: name goes in the first field and type
        // name in the second.
        holder.tvName1.setText(bean.getName());
        holder.tvName2.setText(bean.getTypeName());
        // The hidden fields are set GONE on every bind, and nothing here makes them visible again,
        // so reused rows stay the same.
        holder.tvName3.setVisibility(View.GONE);
        holder.tvName4.setText(bean.getDesc());
        holder.tvName5.setVisibility(View.GONE);

        holder.v4.setVisibility(View.GONE);
        holder.v5.setVisibility(View.GONE);
        // Logs each row's name under a debug tag as the row is bound.
        Log.d("dali",bean.getName());
        return convertView;
    }


    class ViewHolder{
        LinearLayout btn_ly;
        TextView tvName1;
        TextView tvName2;
        TextView tvName3;
        TextView tvName4;
        TextView tvName5;
        /**
         * v4 and v5 are plain views that every bind hides.
         */
        View v4;
        View v5;
    }


}

/*
 * Fills a ListView with one row per DataList entry, showing its name, description and an
 * HTML-rendered type name, tinted by a colour held in the entry's str field. getView inflates
 * item_pz_zuoye_item only when no recycled view is given and keeps the child views in a ViewHolder
 * tag. It rebinds text, colour and the click handler on every call. A tap on a row's linear
 * container reports the entry's dataId to the listener set through setOperDetailClickListener,
 * which must be set before rows are tapped.
 */
package com.peltemex.zmn.presentation.ui.pinzhi.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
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

public class ZuoyeAdapter extends BaseAdapter {

    private Context mContext;
    private List<DataList> dataList;
    private OperDetailClickListener operDetailClickListener;

    public ZuoyeAdapter(Context context, List<DataList> dataList) {
        mContext = context;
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
        final DataList item = dataList.get(position);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pz_zuoye_item, null);
            ViewHolder holder = new ViewHolder();
            holder.linear = (LinearLayout) convertView.findViewById(R.id.linear);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            holder.tv_typeName = (TextView) convertView.findViewById(R.id.tv_typeName);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.tv_name.setText(item.getName());
        holder.tv_desc.setText(item.getDesc());
        // Html.fromHtml turns markup in the type name into styled text instead of showing the tags
        // literally.
        holder.tv_typeName.setText(Html.fromHtml(item.getTypeName()));
        if (!TextUtils.isEmpty(item.getStr())) {
            // str is parsed by Color.parseColor, which accepts forms such as #RRGGBB or #AARRGGBB
            // and throws IllegalArgumentException on anything it cannot read.
            holder.tv_name.setTextColor(Color.parseColor(item.getStr()));
            holder.tv_desc.setTextColor(Color.parseColor(item.getStr()));
            holder.tv_typeName.setTextColor(Color.parseColor(item.getStr()));
        } else {
            // The default colour is set explicitly because a recycled row would otherwise keep the
            // colour of the item it last showed.
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black_1f));
            holder.tv_desc.setTextColor(mContext.getResources().getColor(R.color.black_1f));
            holder.tv_typeName.setTextColor(mContext.getResources().getColor(R.color.black_1f));
        }


        // The handler is rebound each time so the callback reports the dataId of the item now
        // shown in this row.
        holder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operDetailClickListener.onDetail(v, item.getDataId());
            }
        });

        return convertView;
    }

    public void setOperDetailClickListener(OperDetailClickListener operDetailClickListener) {
        this.operDetailClickListener = operDetailClickListener;
    }

    class ViewHolder {
        TextView tv_desc;
        TextView tv_name;
        TextView tv_typeName;
        LinearLayout linear;
    }

    public interface OperDetailClickListener {
        void onDetail(View view, int dataId);
    }

}

/*
 * Fills a flat list with one row per DataList, showing its name, str and description, plus either
 * a type label or an image area chosen by getType(). Rows are inflated once and then reused
 * through a ViewHolder kept in the view's tag.
 */
package com.peltemex.zmn.presentation.ui.pinzhi.Binder;

import android.content.Context;
import android.content.res.ColorStateList;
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

/**
 * 公司检查
 */
public class GsjianchaItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;
    public GsjianchaItemAdapter(Context context,List<DataList> dataList) {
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
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DataList info = dataList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewHolder holder;
        // The description's original colors are captured only at inflation, so the color logic
        // below can restore them on recycled rows.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pz_gs_jiancha_item, null);
            holder = new ViewHolder();
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_str = (TextView) convertView.findViewById(R.id.tv_str);
            holder.tv_desc = (TextView) convertView.findViewById(R.id.tv_desc);
            holder.descColors = holder.tv_desc.getTextColors();
            holder.tv_type = (TextView) convertView.findViewById(R.id.tv_type);
            holder.ll_img = (LinearLayout) convertView.findViewById(R.id.ll_img);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }

        holder.tv_name.setText(info.getName());
        holder.tv_str.setText(info.getStr());
        holder.tv_desc.setText(info.getDesc());

        // Both indicators are hidden first so a recycled row does not keep the last row's state.
        // Type 0 shows the label blank, type 1 shows it with the pending text, type 2 shows the
        // image area instead, and any other type shows neither.
        holder.tv_type.setVisibility(View.GONE);
        holder.ll_img.setVisibility(View.GONE);
        String type_str = " ";
        int type = info.getType();
        if(type == 0){
            holder.tv_type.setVisibility(View.VISIBLE);
            type_str = " ";
        }else if(type==1){
            holder.tv_type.setVisibility(View.VISIBLE);
            type_str = "待受理";
        }else if(type==2){
            holder.ll_img.setVisibility(View.VISIBLE);
            type_str = " ";
        }
        holder.tv_type.setText(type_str);
        // Set when non-empty, otherwise the layout's default description color is restored;
        // parseColor throws on an unparsable value.
        if(!TextUtils.isEmpty(info.getColorValue())){
            holder.tv_desc.setTextColor(Color.parseColor(info.getColorValue()));
        }else {
            holder.tv_desc.setTextColor(holder.descColors);
        }
        return convertView;
    }

    class ViewHolder{
        TextView tv_name,tv_str,tv_desc,tv_type;
        ColorStateList descColors;
        LinearLayout ll_img;
    }

}

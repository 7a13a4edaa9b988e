/*
 * Supplies AdapterView rows from a list of DataList items, each showing name, key and value, with
 * optional per-item text and background colours. getView reuses a recycled row through the holder
 * stored in its tag, and it sets every colour on every call so a reused row does not keep the
 * previous item's colours. The selection map is static, so all instances share one map. Each new
 * adapter replaces it with a map that marks every position false, and getView never reads it.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi.Binder;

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

import java.util.HashMap;
import java.util.List;

public class KQGZGZDetailsContentAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;
    private static HashMap<Integer, Boolean> isSelected;

    public KQGZGZDetailsContentAdapter(Context context, List<DataList> dataList) {
        this.mContext = context;
        this.dataList = dataList;
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();
    }

    // 初始化isSelected的数据
    private void initDate() {
        for (int i = 0; i < dataList.size(); i++) {
            // Sets keys 0 to size-1 to false; an empty list leaves the map empty.
            getIsSelected().put(i, false);
        }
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

    class ViewHolder {
        TextView tv_name, tv_keyStr, tv_valueStr;
        LinearLayout ly_item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DataList dataList = this.dataList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        KQGZGZDetailsContentAdapter.ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the layout_ attributes on the item's root element
            // are not applied.
            convertView = inflater.inflate(R.layout.kqgz_gz_details_content_item, null);
            holder = new KQGZGZDetailsContentAdapter.ViewHolder();
            holder.ly_item = (LinearLayout) convertView.findViewById(R.id.ly_item);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_keyStr = (TextView) convertView.findViewById(R.id.tv_keyStr);
            holder.tv_valueStr = (TextView) convertView.findViewById(R.id.tv_valueStr);

            convertView.setTag(holder);
        } else {
            holder = (KQGZGZDetailsContentAdapter.ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(dataList.getName());
        holder.tv_keyStr.setText(dataList.getKeyStr());
        holder.tv_valueStr.setText(dataList.getValueStr());

        // A non-empty colour value must be something Color.parseColor accepts, such as #RRGGBB.
        // Any other text makes it throw IllegalArgumentException.
        if (!TextUtils.isEmpty(dataList.getColorValue())) {
            holder.tv_name.setTextColor(Color.parseColor(dataList.getColorValue()));
            holder.tv_keyStr.setTextColor(Color.parseColor(dataList.getColorValue()));
            holder.tv_valueStr.setTextColor(Color.parseColor(dataList.getColorValue()));
        } else {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black_3));
            holder.tv_keyStr.setTextColor(mContext.getResources().getColor(R.color.black_3));
            holder.tv_valueStr.setTextColor(mContext.getResources().getColor(R.color.black_3));
        }

        // getStr supplies the row background colour and follows the same parsing rule. An empty
        // value falls back to white.
        if (!TextUtils.isEmpty(dataList.getStr())) {
            holder.ly_item.setBackgroundColor(Color.parseColor(dataList.getStr()));
        } else {
            holder.ly_item.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }


        return convertView;
    }

    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the map shared by every instance of this adapter, not only this one.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        KQGZGZDetailsContentAdapter.isSelected = isSelected;
    }

}

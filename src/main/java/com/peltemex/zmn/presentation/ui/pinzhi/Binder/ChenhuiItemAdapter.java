/*
 * Shows TypeList entries as rows that each have a name and a check icon, and picks the icon from
 * the entry's own isChecked value. It also keeps a position-to-Boolean selection map in a static
 * field. Every constructor replaces that map with a fresh one that is all false, so all instances
 * share the map made by the one built last. getView does not read the map. Other code reads or
 * replaces it through the static getter and setter.
 */
package com.peltemex.zmn.presentation.ui.pinzhi.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TypeList;

import java.util.HashMap;
import java.util.List;

public class ChenhuiItemAdapter extends BaseAdapter {
    private List<TypeList> dataList;
    private Context mContext;
    /*用于记录点击的选项 点了为true没点为false*/
    private static HashMap<Integer, Boolean> isSelected;

    class ViewHolder {
        TextView choose_name;
        ImageView choose_img;
        LinearLayout choose_btn;
    }

    @Override
    public long getItemId(int position) {
        return position;

    }

    public ChenhuiItemAdapter(Context mContext, List<TypeList> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
        // Since the field is static, this replaces the map that any earlier adapter or caller was
        // using.
        isSelected = new HashMap<Integer, Boolean>();
        // 初始化数据
        initDate();
    }

    // 初始化 设置所有item都为未选择
    private void initDate() {
        // Keys run from 0 to size - 1, so three entries give {0=false, 1=false, 2=false}.
        // Positions added after construction get no key.
        for (int i = 0; i < dataList.size(); i++) {
            getIsSelected().put(i, false);  //false表示是不选中的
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        final TypeList item = dataList.get(position);

        LayoutInflater inflater = LayoutInflater.from(mContext);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pinzhi_chenhui_item, null);
            holder = new ViewHolder();
            holder.choose_btn = (LinearLayout) convertView.findViewById(R.id.choose_btn);
            holder.choose_img = (ImageView) convertView.findViewById(R.id.choose_img);
            holder.choose_name = (TextView) convertView.findViewById(R.id.choose_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.choose_name.setText(item.getName());
        // Only 0 gives the wxz icon and any other value gives xz. Both branches set the image so a
        // recycled row never keeps the old icon.
        if (item.getIsChecked() == 0) {
            holder.choose_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.wxz));
        } else {
            holder.choose_img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.xz));
        }
        return convertView;
    }

    private OperBMClickClistener operBMClickClistener;

    public void setOperBMClickClistener(OperBMClickClistener operBMClickClistener) {
        this.operBMClickClistener = operBMClickClistener;
    }

    public interface OperBMClickClistener {
        void onDel(View view, int position);
    }

    /**
     * Returns the live shared map, so a put through it changes the state that every instance sees.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Swaps the map for all instances at once, including ones built earlier.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        ChenhuiItemAdapter.isSelected = isSelected;
    }
}

/*
 * Fills a flat list with one row per WuliaoList item, showing its position number, image, name,
 * price with unit, and its version, spec and quantity texts. Items whose op type is 2 get a button
 * that passes the item's dataId to the operZNClick callback; other items show an arrow image
 * instead. A position-to-boolean map, held in a static field, is reset to all false whenever an
 * adapter is built, and static accessors can read or replace it.
 */
package com.peltemex.zmn.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.WuliaoList;

import java.util.HashMap;
import java.util.List;

public class DiaoBoDetailsAdapter extends BaseAdapter {
    private Context mContext;
    private List<WuliaoList> itemList;
    /**
     * Static, so every instance shares one map, and the latest constructor or setIsSelected call
     * replaces it.
     */
    private static HashMap<Integer, Boolean> isSelected;
    public DiaoBoDetailsAdapter(Context mContext, List<WuliaoList> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
        // 选择状态初始化，全部设置为false，即未选中
        isSelected = new HashMap<Integer, Boolean>();
        initDate();
    }

    /**
     * Adds one false entry for each index from 0 to size - 1 as the list stands at construction;
     * items added later get no entry here.
     */
    private void initDate() {
        // 每个条目初始为未选中
        for (int i = 0; i < itemList.size(); i++) {
            getIsSelected().put(i, false);
        }
    }
    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    /**
     * 每个条目会回调该方法
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        final WuliaoList item = itemList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        final ViewHolder holder;
        if (convertView == null) {
            // With a null parent the returned row is not attached, and its root layout parameters
            // are not applied.
            convertView = inflater.inflate(R.layout.wl_db_details_item, null);
            holder = new ViewHolder();
            holder.tv_sort = (TextView)convertView.findViewById(R.id.tv_sort);
            holder.img_imgUrl2 = (ImageView)convertView.findViewById(R.id.img_imgUrl2);
            holder.tv_name = (TextView)convertView.findViewById(R.id.tv_name);
            holder.btn_ruku_go = (TextView) convertView.findViewById(R.id.btn_ruku_go);
            holder.img_go = (ImageView) convertView.findViewById(R.id.img_go);
            holder.tv_price = (TextView)convertView.findViewById(R.id.tv_price);
            holder.tv_version = (TextView)convertView.findViewById(R.id.tv_version);
            holder.tv_spec = (TextView)convertView.findViewById(R.id.tv_spec);
            holder.tv_haveSum = (TextView)convertView.findViewById(R.id.tv_haveSum);
            holder.tv_useSum = (TextView)convertView.findViewById(R.id.tv_useSum);
            holder.tv_rukuSum = (TextView)convertView.findViewById(R.id.tv_rukuSum);
            // 为convertView设置一个tag
            convertView.setTag(holder);
        } else {
            // ListView已经被显示出来，所以直接得到ViewHolder并对其进行填充。而不用在此findViewById
            holder = (ViewHolder) convertView.getTag();
        }
        // Numbering starts at 1, so position 0 shows "1".
        holder.tv_sort.setText((position + 1)+"");
        // A null or empty image url loads the wl_no placeholder in its place.
        if(TextUtils.isEmpty(item.getImgUrl2())){
            Glide.with(mContext).load(R.mipmap.wl_no).into(holder.img_imgUrl2);
        }else{
            Glide.with(mContext).load(item.getImgUrl2()).into(holder.img_imgUrl2);
        }
        holder.tv_name.setText(item.getName());
        // Only op type 2 shows the button; both branches set both views because a recycled row may
        // still carry the other state.
        if(item.getOpType() == 2){
            holder.img_go.setVisibility(View.GONE);
            holder.btn_ruku_go.setVisibility(View.VISIBLE);
        }else{
            holder.btn_ruku_go.setVisibility(View.GONE);
            holder.img_go.setVisibility(View.VISIBLE);
        }
        holder.tv_price.setText("¥"+item.getSell()+"/"+item.getUnit());
        holder.tv_version.setText("型号："+item.getVersion());
        holder.tv_spec.setText("规格："+item.getSpec());
        holder.tv_haveSum.setText("项目库存："+item.getHaveSum());
        holder.tv_useSum.setText("调拨数："+item.getUseSum());
        holder.tv_rukuSum.setText("入库数："+item.getRukuSum());
        // Set on every bind so a recycled button reports the current item's dataId; a click does
        // nothing while no callback is set.
        holder.btn_ruku_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operZNClick != null) {
                    operZNClick.onRuku(v, item.getDataId());
                }
            }
        });
        return convertView;
    }
    class ViewHolder {
        TextView tv_name;//名称
        TextView tv_sort;//序号
        TextView btn_ruku_go;//入库按钮
        TextView tv_price;//价格
        TextView tv_version;//型号
        TextView tv_spec;//规格
        TextView tv_haveSum;//项目库存
        TextView tv_useSum;//调拨数
        TextView tv_rukuSum;//入库数
        ImageView img_imgUrl2;//图片
        ImageView img_go;//图片

    }
    private operZNClick operZNClick;


    public void setoperZNClick(operZNClick operZNClick) {
        this.operZNClick = operZNClick;
    }
    /**
     * 操作回调
     */
    public interface operZNClick {
        void onRuku(View v, int dataId);
    }
    /**
     * Returns the live map rather than a copy, so writes through it change the state that all
     * instances share.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public static void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        DiaoBoDetailsAdapter.isSelected = isSelected;
    }

}

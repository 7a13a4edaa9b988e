/*
 * Shows a list of WuliaoList items in a ListView-style BaseAdapter, one row per item with an
 * image, name, price per unit, version, spec, stock and a use count. Row buttons report edits to
 * an optional operDBDoingClick listener, naming the item by getDataId(). The minus and plus
 * buttons change the item's useSum in place before calling back, so the caller's list keeps the
 * edited counts. A static position-to-Boolean map is rebuilt with false values by each new adapter
 * and reached through static accessors. Without a listener set through setoperDBDoingClick, the
 * buttons change no counts.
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

public class DiaoBoDoingAdapter extends BaseAdapter {

    private List<WuliaoList> itemList;
    private Context mContext;
    /**
     * Static, so every instance shares it; each constructor replaces it with a new map, dropping
     * what an earlier adapter stored.
     */
    private static HashMap<Integer, Boolean> isSelected;
    private operDBDoingClick operDBDoingClick;

    public DiaoBoDoingAdapter(Context mContext, List<WuliaoList> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
        isSelected = new HashMap<>();
        // Must run after itemList is assigned, since initDate reads its size. Keys cover positions
        // 0 to size-1, so 3 items give {0=false, 1=false, 2=false}; items added later get no
        // entry.
        initDate();
    }

    private void initDate() {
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
        // The id is just the position, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final WuliaoList item = itemList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // A recycled row already has its holder in the tag, so child views are looked up only when
        // a row is first inflated.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.wl_db_add_item, null);
            holder = new ViewHolder();
            /*得到各个控件的对象*/
            holder.btn_del = (ImageView) convertView.findViewById(R.id.btn_del);
            holder.tv_sort = (TextView) convertView.findViewById(R.id.tv_sort);
            holder.img_imgUrl2 = (ImageView) convertView.findViewById(R.id.img_imgUrl2);
            holder.img_xiajia = (ImageView) convertView.findViewById(R.id.img_xiajia);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
            holder.tv_version = (TextView) convertView.findViewById(R.id.tv_version);
            holder.tv_spec = (TextView) convertView.findViewById(R.id.tv_spec);
            holder.tv_haveSum = (TextView) convertView.findViewById(R.id.tv_haveSum);
            holder.btn_jian = (ImageView) convertView.findViewById(R.id.db_btn_jian);
            holder.ed_sum = (TextView) convertView.findViewById(R.id.ed_sum);
            holder.btn_jia = (ImageView) convertView.findViewById(R.id.db_btn_jia);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The addition runs before the string concatenation, so position 0 shows "1" and position
        // 9 shows "10".
        holder.tv_sort.setText(position + 1 + "");
        // A null or empty image URL shows the local placeholder instead of loading from the
        // network.
        if (TextUtils.isEmpty(item.getImgUrl2())) {
            Glide.with(mContext)
                    .load(R.mipmap.wl_no)
                    .into(holder.img_imgUrl2);
        } else {
            Glide.with(mContext)
                    .load(item.getImgUrl2())
                    .into(holder.img_imgUrl2);
        }
        holder.tv_name.setText(item.getName());
        // A sell of 12.5 with unit "box" shows "¥12.5/box".
        holder.tv_price.setText("¥" + item.getSell() + "/" + item.getUnit());
        holder.tv_version.setText("型号：" + item.getVersion());
        holder.tv_spec.setText("规格：" + item.getSpec());
        holder.tv_haveSum.setText("项目库存：" + item.getHaveSum());

        holder.ed_sum.setText(item.getUseSum() + "");
        // Listeners are set again on every bind so that a recycled row reports the item it shows
        // now, not the one it showed before.
        holder.ed_sum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operDBDoingClick != null) {
                    // Reports the current count unchanged; the listener decides what to do with
                    // it.
                    operDBDoingClick.Total(v, item.getDataId(), item.getUseSum());
                }
            }
        });


        holder.btn_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operDBDoingClick != null) {
                    operDBDoingClick.onDel(v, item.getDataId());
                }
            }
        });
        holder.btn_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operDBDoingClick != null) {
                    int UseSum = item.getUseSum();
                    // Math.max keeps the count at zero or above: 3 becomes 2, while 0 stays 0 and
                    // onJian is still called with 0.
                    UseSum = Math.max(UseSum - 1, 0);
                    item.setUseSum(UseSum);
                    operDBDoingClick.onJian(v, item.getDataId(), item.getUseSum());
                }
                // Runs even without a listener, redrawing all rows so ed_sum shows the current
                // counts.
                notifyDataSetChanged();
            }
        });
        holder.btn_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operDBDoingClick != null) {
                    int UseSum = item.getUseSum();
                    // No upper limit is applied; the new count is passed to onJia.
                    UseSum = UseSum + 1;
                    item.setUseSum(UseSum);
                    operDBDoingClick.onJia(v, item.getDataId(), item.getUseSum());
                }
            }
        });
        return convertView;
    }

    /**
     * Replaces any earlier listener; passing null turns the row buttons off.
     */
    public void setoperDBDoingClick(DiaoBoDoingAdapter.operDBDoingClick itemOnClick) {
        this.operDBDoingClick = itemOnClick;
    }

    /**
     * Every callback gets the clicked view and the item's dataId; Total, onJia and onJian also get
     * its count, which onJia and onJian receive after the change.
     */
    public interface operDBDoingClick {
        void Total(View ed_sum, int dataId, int sum);

        void onDel(View btn_del, int dataId);

        void onJia(View btn_jia, int dataId, int sum);

        void onJian(View btn_jian, int dataId, int sum);
    }

    /*ImgUrl2=规格图片,name=名称,sell=单价,unit=单位,version=型号,
            spec=规格,haveSum=项目库存,useSum=使用数量*/
    class ViewHolder {
        /**
         * Caches a row's child views so findViewById runs only when the row is inflated.
         */
        ImageView btn_del;
        TextView tv_sort;
        ImageView img_imgUrl2;
        ImageView img_xiajia;
        TextView tv_name;
        TextView tv_price;
        TextView tv_version;
        TextView tv_spec;
        TextView tv_haveSum;
        ImageView btn_jian;
        TextView ed_sum;
        ImageView btn_jia;
    }

    /**
     * Returns the shared static map, the same object for all callers until setIsSelected or a new
     * adapter replaces it.
     */
    public static HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    /**
     * Replaces the map for every instance, since the field is static.
     */
    public static void setIsSelected(HashMap<Integer, Boolean> mIsSelected) {
        isSelected = mIsSelected;
    }
}

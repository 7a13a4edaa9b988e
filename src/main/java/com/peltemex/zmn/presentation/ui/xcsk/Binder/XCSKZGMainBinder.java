/*
 * Shows each DataList as one list row for a multitype RecyclerView adapter. onCreateViewHolder
 * inflates the row layout and the holder binds its widgets through ButterKnife; onBindViewHolder
 * then hands each item to bindData, which fills the text fields, picks the description color and
 * sets a row click handler. The click listener is state on the outer binder, set through
 * setOperZGClickListener and read only when a row is clicked, so it can be set or replaced after
 * rows are already bound.
 */
package com.peltemex.zmn.presentation.ui.xcsk.Binder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import uk.co.senab.imagedemo.ItemEntity;

public class XCSKZGMainBinder extends ItemViewBinder<DataList, XCSKZGMainBinder.ViewHolder> {
    private ArrayList<ItemEntity> itemEntities;
    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_xcsk_zg_main, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, DataList data) {
        holder.bindData(data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ly_base)
        LinearLayout mBase;
        @BindView(R.id.tv_gwName)
        TextView tv_gwName;
        @BindView(R.id.tv_sum1)
        TextView tv_sum1;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_dayStr)
        TextView tv_dayStr;
        private Context mContext;
        /**
         * Captured in the constructor right after binding, before any item has recolored tv_desc,
         * so the else branch in bindData can restore the layout's colors when a recycled row gets
         * an item with no color value.
         */
        private ColorStateList mDescDefaultColors;

        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            ButterKnife.bind(this, itemView);
            mDescDefaultColors = tv_desc.getTextColors();
        }

        public void bindData(final DataList data) {
            // Joins the two names with a hyphen, e.g. "A" and "B" show as "A-B"; string
            // concatenation turns a null part into the text null.
            tv_gwName.setText(data.getGwName()+"-"+data.getJcdName());
            tv_sum1.setText(data.getSum1()+"分");
            tv_desc.setText(data.getDesc());
            // Color.parseColor throws IllegalArgumentException on text it cannot read. An empty
            // value puts back the layout's text color.
            if (!TextUtils.isEmpty(data.getColorValue())){
                tv_desc.setTextColor(Color.parseColor(data.getColorValue()));
            } else {
                tv_desc.setTextColor(mDescDefaultColors);
            }
            tv_name.setText(data.getName());
            tv_dayStr.setText(data.getDayStr());
            // A new listener is set on every bind and captures this item, so a recycled row
            // reports the item it shows now, not an earlier one.
            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //将当前数据存到tag中
                    mBase.setTag(R.id.one,data);
                    if (operZGClickListener != null) {
                        //获取之前绑定的DataList对象
                        DataList data = (DataList) view.getTag(R.id.one);
                        operZGClickListener.onDetail(view,data);
                    }
                }
            });
        }
    }
    private OperZGClickListener operZGClickListener;

    //点击事件接口
    public interface OperZGClickListener {
        void onDetail(View view, DataList data);
    }

    //点击事件公开方法
    public void setOperZGClickListener(OperZGClickListener operZGClickListener) {
        // Passing null stops click callbacks, because onClick checks for a null listener before
        // calling it.
        this.operZGClickListener = operZGClickListener;
    }
}

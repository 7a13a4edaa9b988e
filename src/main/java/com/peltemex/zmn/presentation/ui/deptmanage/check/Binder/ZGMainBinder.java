/*
 * Supplies the rows of a multitype RecyclerView list, where each DataList item is shown with the
 * item_zg_main layout. onCreateViewHolder inflates the layout, and the ViewHolder binds its views
 * through ButterKnife. onBindViewHolder hands the item to bindData, which fills the texts, picks
 * the description colour and installs a tap handler. A tap forwards the row's item to the one
 * OperZGClickListener stored on the binder, which every row shares. The handler reads that field
 * at tap time, so the listener can be set after rows are bound.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.check.Binder;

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

public class ZGMainBinder extends ItemViewBinder<DataList, ZGMainBinder.ViewHolder> {

    private ArrayList<ItemEntity> itemEntities;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View root = inflater.inflate(R.layout.item_zg_main, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, DataList item) {
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ly_base)
        LinearLayout mBase;
        @BindView(R.id.tv_gwName)
        TextView tv_gwName;
        @BindView(R.id.tv_jcdName)
        TextView tv_jcdName;
        @BindView(R.id.tv_sum1)
        TextView tv_sum1;
        @BindView(R.id.tv_desc)
        TextView tv_desc;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_dayStr)
        TextView tv_dayStr;

        private Context mContext;
        private ColorStateList mDescDefaultColors;
        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // Binding must happen before tv_desc is read on the next line, or that field would
            // still be null.
            ButterKnife.bind(this, itemView);
            // Recorded once, before any bindData call changes it, so a reused holder can go back
            // to the layout's own colour when an item has no colour value.
            mDescDefaultColors = tv_desc.getTextColors();
        }

        public void bindData(final DataList item) {
            tv_gwName.setText(item.getGwName());
            tv_jcdName.setText(item.getJcdName());
            // The score gets the unit "分" appended, so a sum1 of 5 shows as "5分".
            tv_sum1.setText(item.getSum1() + "分");
            tv_desc.setText(item.getDesc());
            // The text colour changes only when the item carries a colour value; otherwise the
            // layout's default colour is restored. Color.parseColor expects a form such as "#RRGGBB".
            if (!TextUtils.isEmpty(item.getColorValue())){
                tv_desc.setTextColor(Color.parseColor(item.getColorValue()));
            } else {
                tv_desc.setTextColor(mDescDefaultColors);
            }
            tv_name.setText(item.getName());
            tv_dayStr.setText(item.getDayStr());

            // Each bind replaces the previous listener on a reused holder, so a tap always reports
            // the item bound most recently; the anonymous class captures that final item.
            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is stored as a tag on mBase and read back from v, which is mBase
                    // itself, so runObj is the same item; the tag is set even when no listener is
                    // registered.
                    mBase.setTag(R.id.one, item);
                    if (null != operZGClickListener) {
                        DataList runObj = (DataList) v.getTag(R.id.one);
                        operZGClickListener.onDetail(v,runObj);
                    }
                }
            });
        }
    }

    public interface OperZGClickListener {
        void onDetail(View view, DataList runObj);
    }
    /**
     * Stays null until setOperZGClickListener is called; until then taps are ignored.
     */
    private OperZGClickListener operZGClickListener;
    public void setOperZGClickListener(OperZGClickListener operZGClickListener) {
        this.operZGClickListener = operZGClickListener;
    }
}

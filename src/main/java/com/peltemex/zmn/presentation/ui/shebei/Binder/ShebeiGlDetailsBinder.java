/*
 * Shows DataList items as RecyclerView rows in a five-section layout, one section per display
 * mode. The static showType picks which section bindData reveals and how the generic item1…item9
 * strings map onto that section's text views; showType applies to every row and every instance.
 * Clicks on the mode-3 section are passed out through WxClickListener with the item's data id.
 * Each ViewHolder binds its views through ButterKnife at construction, so the view fields are
 * usable from then until unbind.
 */
package com.peltemex.zmn.presentation.ui.shebei.Binder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import uk.co.senab.imagedemo.ItemEntity;

/**
 * Registered with a MultiType adapter for DataList items; the adapter calls onCreateViewHolder
 * once per new row and onBindViewHolder each time a row shows a new item.
 */
public class ShebeiGlDetailsBinder extends ItemViewBinder<DataList, ShebeiGlDetailsBinder.ViewHolder> {
    /**
     * Static, so one setting drives all instances and all rows; 2 to 6 select a section, while the
     * default 1 or any other value leaves every section hidden and binds no text. Rows already
     * bound keep their section until they are bound again.
     */
    public static int showType = 1;
    /**
     * Read on each click rather than at bind time, so a listener set after rows are bound still
     * receives clicks; null means clicks are ignored.
     */
    private ShebeiGlDetailsBinder.WxClickListener wxClickListener;
    private ArrayList<ItemEntity> itemEntities;
    @Override
    protected ShebeiGlDetailsBinder.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the layout's params are resolved against it.
        View root = inflater.inflate(R.layout.activity_shebei_db_details, parent, false);
        return new ShebeiGlDetailsBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ShebeiGlDetailsBinder.ViewHolder holder, @NonNull DataList item) {
        holder.bindData(item);
    }


    /**
     * Inner (non-static) so its click handler can reach the enclosing binder's wxClickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        private Context mContext;
        /**
         * Colors the status views have from the layout, captured before any item sets a custom
         * color, so a recycled row can be reset when its new item has none.
         */
        private ColorStateList mDefaultColors3;
        private ColorStateList mDefaultColors5;
        @BindView(R.id.ly_base_2)
        LinearLayout ly_base_2;
        @BindView(R.id.tv_statusStr_2)
        TextView tv_statusStr_2;
        @BindView(R.id.tv_deptName_2)
        TextView tv_deptName_2;
        @BindView(R.id.tv_date_2)
        TextView tv_date_2;
        @BindView(R.id.tv_real_name_2)
        TextView tv_real_name_2;
        @BindView(R.id.tv_desc_2)
        TextView tv_desc_2;

        @BindView(R.id.ly_base_3)
        LinearLayout ly_base_3;
        @BindView(R.id.tv_num_3)
        TextView tv_num_3;
        @BindView(R.id.tv_statusStr_3)
        TextView tv_statusStr_3;
        @BindView(R.id.tv_deptName_3)
        TextView tv_deptName_3;
        @BindView(R.id.tv_real_name_3)
        TextView tv_real_name_3;

        @BindView(R.id.ly_base_4)
        LinearLayout ly_base_4;
        @BindView(R.id.tv_statusStr_4)
        TextView tv_statusStr_4;
        @BindView(R.id.tv_siji_4)
        TextView tv_siji_4;
        @BindView(R.id.tv_dateStr_4)
        TextView tv_dateStr_4;
        @BindView(R.id.tv_date_4)
        TextView tv_date_4;
        @BindView(R.id.tv_real_name_4)
        TextView tv_real_name_4;

        @BindView(R.id.ly_base_5)
        LinearLayout ly_base_5;
        @BindView(R.id.tv_status_5)
        TextView tv_status_5;
        @BindView(R.id.tv_statusStr_5)
        TextView tv_statusStr_5;
        @BindView(R.id.tv_date_5)
        TextView tv_date_5;
        @BindView(R.id.tv_siji_5)
        TextView tv_siji_5;
        @BindView(R.id.tv_fenshu_5)
        TextView tv_fenshu_5;
        @BindView(R.id.tv_jine_5)
        TextView tv_jine_5;
        @BindView(R.id.tv_real_name_5)
        TextView tv_real_name_5;
        @BindView(R.id.tv_desc_5)
        TextView tv_desc_5;

        @BindView(R.id.ly_base_6)
        LinearLayout ly_base_6;
        @BindView(R.id.tv_date_6)
        TextView tv_date_6;
        @BindView(R.id.tv_real_name_6)
        TextView tv_real_name_6;
        @BindView(R.id.tv_desc_6)
        TextView tv_desc_6;


        public ViewHolder(@NonNull View itemView) {
            super(itemView) ;
            mContext = itemView.getContext();
            // Must run before the two color reads below, since tv_statusStr_3 and tv_statusStr_5
            // are null until ButterKnife assigns them.
            ButterKnife.bind(this,itemView);
            mDefaultColors3 = tv_statusStr_3.getTextColors();
            mDefaultColors5 = tv_statusStr_5.getTextColors();
        }

        public void bindData(DataList item){
            // Holders are reused across items, so every section is hidden first; otherwise a
            // section from an earlier showType would stay visible.
            ly_base_2.setVisibility(View.GONE);
            ly_base_3.setVisibility(View.GONE);
            ly_base_4.setVisibility(View.GONE);
            ly_base_5.setVisibility(View.GONE);
            ly_base_6.setVisibility(View.GONE);

            if(showType ==2){
                ly_base_2.setVisibility(View.VISIBLE);
            }else if(showType ==3){
                ly_base_3.setVisibility(View.VISIBLE);
            }else if(showType ==4){
                ly_base_4.setVisibility(View.VISIBLE);
            }else if(showType ==5){
                ly_base_5.setVisibility(View.VISIBLE);
            }else if(showType ==6){
                ly_base_6.setVisibility(View.VISIBLE);
            }

            // Each mode reads the item fields in its own order; for example with showType 5, item1
            // goes to tv_status_5, item2 is the status text, item3 its color, and items 4 to 9
            // fill date, siji, fenshu, jine, name and desc.
            if(showType ==2){
                tv_statusStr_2.setText(item.getItem1());
                tv_deptName_2.setText(item.getItem2());
                tv_date_2.setText(item.getItem3());
                tv_real_name_2.setText(item.getItem4());
                tv_desc_2.setText(item.getItem5());
            }else if(showType ==3){
                tv_num_3.setText(item.getItem1());
                tv_statusStr_3.setText(item.getItem2());
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so a non-empty item5 must be a color such as "#FF0000" or a named color like
                // "red".
                if (!TextUtils.isEmpty(item.getItem5()))
                    tv_statusStr_3.setTextColor(Color.parseColor(item.getItem5()));
                else
                    tv_statusStr_3.setTextColor(mDefaultColors3);
                tv_deptName_3.setText(item.getItem3());
                tv_real_name_3.setText(item.getItem4());
            }else if(showType ==4){
                tv_statusStr_4.setText(item.getItem1());
                tv_siji_4.setText(item.getItem2());
                tv_dateStr_4.setText(item.getItem3());
                tv_date_4.setText(item.getItem4());
                tv_real_name_4.setText(item.getItem5());
            }else if(showType ==5){
                tv_status_5.setText(item.getItem1());
                tv_statusStr_5.setText(item.getItem2());
                // Same rule as mode 3, but the color comes from item3 instead of item5.
                if (!TextUtils.isEmpty(item.getItem3()))
                    tv_statusStr_5.setTextColor(Color.parseColor(item.getItem3()));
                else
                    tv_statusStr_5.setTextColor(mDefaultColors5);
                tv_date_5.setText(item.getItem4());
                tv_siji_5.setText(item.getItem5());
                tv_fenshu_5.setText(item.getItem6());
                tv_jine_5.setText(item.getItem7());
                tv_real_name_5.setText(item.getItem8());
                tv_desc_5.setText(item.getItem9());
            }else if(showType ==6){
                tv_date_6.setText(item.getItem1());
                tv_real_name_6.setText(item.getItem2());
                tv_desc_6.setText(item.getItem3());
            }



            // Attached on every bind, replacing the previous listener, so the click reports the
            // dataId of the item bound last. It is set whatever showType is, but a view with GONE
            // visibility receives no clicks, so in practice only mode 3 fires it.
            ly_base_3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ShebeiGlDetailsBinder.this.wxClickListener != null)
                        ShebeiGlDetailsBinder.this.wxClickListener.onDetails(v,item.getDataId());
                }
            });
        }
    }
    public interface WxClickListener{
        /**
         * dataId is the clicked row's DataList.getDataId(); view is the clicked mode-3 section.
         */
        void onDetails(View view, int dataId);
    }
    /**
     * Can be called before or after rows are bound, since the click handler reads this field at
     * click time.
     */
    public void setWxClickListener(ShebeiGlDetailsBinder.WxClickListener wxClickListener) {
        this.wxClickListener = wxClickListener;
    }
}

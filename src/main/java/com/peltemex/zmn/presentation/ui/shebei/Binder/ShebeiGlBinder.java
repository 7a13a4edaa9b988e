/*
 * Renders DataList items as rows in a multitype RecyclerView list: onCreateViewHolder inflates the
 * row layout, and onBindViewHolder passes each item to the holder's bindData. bindData loads two
 * images with Glide (or placeholders), colours the first status text, fills the text views and
 * wires the row click. A click forwards the item's dataId to the shared OperTsClickListener, which
 * the host installs through setOperTsClickListener.
 */
package com.peltemex.zmn.presentation.ui.shebei.Binder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

import uk.co.senab.imagedemo.ItemEntity;

public class ShebeiGlBinder extends ItemViewBinder<DataList, ShebeiGlBinder.ViewHolder> {
    private ArrayList<ItemEntity> itemEntities;
    /**
     * This may stay null; row clicks then do nothing.
     */
    private OperTsClickListener operTsClickListener;


    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while parent
        // still supplies layout params.
        View item = inflater.inflate(R.layout.shebei_gl_item_main, parent, false);
        return new ViewHolder(item);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DataList item) {
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        /**
         * These are the layout's original colours for tv_status_1, kept so that a recycled row can
         * be reset when an item has no colour of its own.
         */
        private ColorStateList statusDefaultColors;

        @BindView(R.id.btn_base)
        LinearLayout btn_base;

        @BindView(R.id.img_imgUrl1)
        ImageView img_imgUrl1;
        @BindView(R.id.img_imgUrl2)
        ImageView img_imgUrl2;

        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_status_1)
        TextView tv_status_1;
        @BindView(R.id.tv_status_2)
        TextView tv_status_2;


        public ViewHolder(@NonNull View view) {
            super(view);
            this.mContext = view.getContext();
            ButterKnife.bind(this, view);
            // This must follow ButterKnife.bind, since tv_status_1 is null until the binding runs,
            // and it must precede any setTextColor call.
            statusDefaultColors = tv_status_1.getTextColors();
        }


        public void bindData(final DataList item) {

            // A null or empty URL shows a bundled placeholder instead, and the QR image below uses
            // the same rule.
            if (TextUtils.isEmpty(item.getImgUrl())){
                Glide.with(mContext).load(R.mipmap.wl_no).into(img_imgUrl1);
            }else{
                Glide.with(mContext).load(item.getImgUrl()).into(img_imgUrl1);
            }
            if (TextUtils.isEmpty(item.getQrCode())){
                Glide.with(mContext).load(R.mipmap.dept_ma_no).into(img_imgUrl2);
            }else{
                Glide.with(mContext).load(item.getQrCode()).into(img_imgUrl2);
            }
            tv_status_1.setText(item.getHealthTypeStr());
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on text it cannot parse.
            if (!TextUtils.isEmpty(item.getColorValue())){
                tv_status_1.setTextColor(Color.parseColor(item.getColorValue()));
            }else{
                // Holders are reused, so without this reset a row would keep the colour of the
                // previous item it showed.
                tv_status_1.setTextColor(statusDefaultColors);
            }
            tv_num.setText(item.getOddNumStr());
            tv_type.setText(item.getTypeName());
            tv_date.setText(item.getTimeStr());
            tv_status_2.setText(item.getStatusStr());

            // A new listener is set on each bind and captures this item, so a reused row reports
            // the id of the item it currently shows.
            btn_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is read at click time, so a listener set after the rows are bound
                    // still receives clicks.
                    if (operTsClickListener != null) operTsClickListener.onDetails(v, item.getDataId());
                }
            });
        }

    }

    public interface OperTsClickListener {
        /**
         * Receives the item's dataId, not the adapter position.
         */
        void onDetails(View view, int dataId);
    }

    // 设置 OperTsClickListener
    public void setOperTsClickListener(OperTsClickListener operTsClickListener) {
        // Passing null turns row clicks off.
        this.operTsClickListener = operTsClickListener;
    }

}

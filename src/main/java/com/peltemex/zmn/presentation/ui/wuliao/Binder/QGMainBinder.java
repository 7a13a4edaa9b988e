/*
 * Binds one WuliaoList per row in a multitype RecyclerView list: onCreateViewHolder inflates the
 * row, and onBindViewHolder passes the item to the holder's bindData, which fills the texts and
 * sets four click handlers. The handlers capture the bound item and call the single listener held
 * by the binder. Minus and plus change the item's sum in place before reporting it, but the count
 * on screen changes only when the row is bound again.
 */
package com.peltemex.zmn.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.WuliaoList;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Material row with a quantity and minus/plus buttons (minus stops at 0). Every callback names the
 * row by its dataId; for onJia/onJian the sum is the count after the change.
 */
public class QGMainBinder extends ItemViewBinder<WuliaoList, QGMainBinder.ViewHolder> {

    /**
     * Read when a click happens, not when the row is bound, so a listener set after the rows are
     * shown still takes effect; while it is null, no handler changes anything.
     */
    private OperTsClickListener operTsClickListener;

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.wl_qg_main_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull WuliaoList item) {
        holder.bindData(item);
    }

    public void setOperTsClickListener(OperTsClickListener operTsClickListener) {
        this.operTsClickListener = operTsClickListener;
    }

    /**
     * Not static, so each holder reaches the binder's current listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        View ly_base;
        ImageView img_imgUrl2;
        TextView tv_name;
        TextView tv_price;
        TextView tv_version;
        TextView tv_spec;
        TextView tv_haveSum;
        View btn_jian;
        TextView ed_sum;
        View btn_jia;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row's own context is used for the Glide loads of this holder.
            mContext = itemView.getContext();
            ly_base = itemView.findViewById(R.id.ly_base);
            img_imgUrl2 = itemView.findViewById(R.id.img_imgUrl2);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_version = itemView.findViewById(R.id.tv_version);
            tv_spec = itemView.findViewById(R.id.tv_spec);
            tv_haveSum = itemView.findViewById(R.id.tv_haveSum);
            btn_jian = itemView.findViewById(R.id.btn_jian);
            ed_sum = itemView.findViewById(R.id.ed_sum);
            btn_jia = itemView.findViewById(R.id.btn_jia);
        }

        public void bindData(final WuliaoList item) {
            // An empty or null image address loads the wl_no placeholder.
            if (TextUtils.isEmpty(item.getImgUrl2())) {
                Glide.with(mContext).load(R.mipmap.wl_no).into(img_imgUrl2);
            } else {
                Glide.with(mContext).load(item.getImgUrl2()).into(img_imgUrl2);
            }
            tv_name.setText(item.getName());
            tv_price.setText("¥" + item.getSell() + "/" + item.getUnit());
            tv_version.setText("型号：" + item.getVersion());
            tv_spec.setText("规格：" + item.getSpec());
            tv_haveSum.setText("项目库存：" + item.getHaveSum());
            // The sum is shown as a plain number: 3 becomes "3".
            ed_sum.setText(item.getSum() + "");

            ly_base.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operTsClickListener != null) {
                        operTsClickListener.onDetails(v, item.getDataId());
                    }
                }
            });
            // Tapping the count reports the current sum unchanged and leaves the new value to the
            // screen.
            ed_sum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operTsClickListener != null) {
                        operTsClickListener.Total(v, item.getDataId(), item.getSum());
                    }
                }
            });
            btn_jian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sum never goes below 0: at 0 the tap is ignored, and at 2 it becomes 1
                    // and 1 is reported.
                    if (operTsClickListener != null && item.getSum() > 0) {
                        item.setSum(item.getSum() - 1);
                        operTsClickListener.onJian(v, item.getDataId(), item.getSum());
                    }
                }
            });
            btn_jia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operTsClickListener != null) {
                        // There is no upper limit: a sum of 2 becomes 3 and 3 is reported, and the
                        // stock shown in tv_haveSum is not checked.
                        item.setSum(item.getSum() + 1);
                        operTsClickListener.onJia(v, item.getDataId(), item.getSum());
                    }
                }
            });
        }
    }

    public interface OperTsClickListener {
        /**
         * Receives the count as it stands, with no change applied.
         */
        void Total(View view, int dataId, int sum);

        void onJian(View view, int dataId, int sum);

        void onJia(View view, int dataId, int sum);

        void onDetails(View view, int dataId);
    }
}

/*
 * Renders each DataList item as one row of a multitype list. onCreateViewHolder inflates
 * item_qianpi_main, and onBindViewHolder hands the item to the holder's bindData. bindData fills
 * the name, date and status text, colours the status and shows the delete icon only for editable
 * items. Taps on the row and on the delete icon are forwarded, with the item's data id, to the
 * single listener given through setOperQianpiClickListener; with no listener set, taps do nothing.
 * ViewHolder is an inner class, so its click handlers read the binder's listener at tap time, not
 * at bind time.
 */
package com.peltemex.zmn.presentation.ui.qianpi.Binder;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.ui.qingjia.Binder.DetailsListAdapter;

import me.drakeet.multitype.ItemViewBinder;

public class QianPiMainBinder extends ItemViewBinder<DataList, QianPiMainBinder.ViewHolder> {
    private DetailsListAdapter detailsListAdapter;
    private OperQianpiClickListener operQianpiClickListener;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the root's layout params resolve against it.
        return new ViewHolder(inflater.inflate(R.layout.item_qianpi_main, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, DataList item) {
        holder.bindData(item);
    }

  /**
   * In both callbacks the dataId argument receives the item's getDataId(), not the adapter
   * position.
   */
  public   interface  OperQianpiClickListener {
        void onDetail(View view, int dataId);

        void onDel(View view, int dataId);
    }

    public void setOperQianpiClickListener(OperQianpiClickListener operQianpiClickListener) {
        this.operQianpiClickListener = operQianpiClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.qianpi_btn_base)
        LinearLayout mBase;
        @BindView(R.id.qp_tv_name)
        TextView mName;
        @BindView(R.id.qp_tv_month)
        TextView mMonth;
        @BindView(R.id.qp_tv_status)
        TextView mStatus;
        @BindView(R.id.btn_del)
        ImageView btn_del;
        private Context mContext;


        public ViewHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // ButterKnife.bind fills the @BindView fields above through the generated ViewBinding,
            // so bindData must not run before this constructor finishes.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(DataList item) {
            mName.setText(item.getTypeName());
            mMonth.setText(item.getApplyDateStr());
            mStatus.setText(item.getExamineStatusStr());
            // getColorValue must hold a string Color.parseColor understands, such as #RRGGBB;
            // anything else makes parseColor throw and aborts the bind.
            mStatus.setTextColor(Color.parseColor(item.getColorValue()));
            // INVISIBLE rather than GONE keeps the icon's space, so editable and non-editable rows
            // line up the same; the click listener below is still attached either way.
            if (item.getIsAllowEdit()==1){
                btn_del.setVisibility(View.VISIBLE);
            }else {
                btn_del.setVisibility(View.INVISIBLE);
            }
            // Listeners are set again on every bind because a recycled holder shows a different
            // item; each new closure captures the current item's id.
            btn_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operQianpiClickListener != null) {
                        operQianpiClickListener.onDel(v, item.getDataId());
                    }
                }
            });
            mBase.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (operQianpiClickListener != null) {
                        operQianpiClickListener.onDetail(v, item.getDataId());
                    }
                }
            });

        }
    }
}

/*
 * Binds each DataList to an item_month_type row with two tap targets, type and time, and forwards
 * each tap with the bound position to one listener. The adapter only reads the data, so a chosen
 * type or time shows only once the caller updates detailList and refreshes.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

/**
 * Typed rows of one day (overtime, leave, time off, cover, client overtime, absence): per shift
 * the chosen type and its duration. Taps ask the screen for a type (ChooseType) or a time
 * (ChooseTime).
 */
public class TypeRecycAdapter extends RecyclerView.Adapter<TypeRecycAdapter.ViewHolder> {

    private Context mContext;
    private List<DataList> detailList;
    /**
     * Read when a tap happens, not at bind time, so it can be set after the rows are bound; while
     * it is null, taps do nothing.
     */
    private onItemClickListener listener;

    public interface onItemClickListener {
        void ChooseTime(View view, int position);

        /**
         * position is the row, typeId the row's current type and recordType the row's record type.
         */
        void ChooseType(View view, int position, int typeId, int recordType);
    }

    public TypeRecycAdapter(Context mContext, List<DataList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_shiftName;
        TextView tv_type;
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_shiftName = (TextView) itemView.findViewById(R.id.tv_shiftName);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured by the type click handler, which reads typeId and type when the tap happens, so
        // changes made to this same DataList object before the tap are seen.
        final DataList bean = detailList.get(position);
        holder.tv_shiftName.setText(bean.getShiftName());
        holder.tv_type.setText(bean.getTypeName());
        holder.tv_time.setText(bean.getTimeStr());
        // Both handlers are replaced on every bind, so a recycled row never reports the position
        // of the row it showed before.
        holder.tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // bean.getType() is passed as recordType, next to the row's current typeId.
                    listener.ChooseType(v, position, bean.getTypeId(), bean.getType());
                }
            }
        });
        holder.tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.ChooseTime(v, position);
                }
            }
        });
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }
}

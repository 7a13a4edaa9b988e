/*
 * Binds each DataList to an item_month_chuqin row and forwards taps on its duration to the
 * listener, together with the bound position. The adapter only reads the data, so a new time shows
 * only after the caller updates detailList and refreshes.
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
 * Attendance registration rows of one day: per shift its name and the registered duration. A tap
 * on the duration asks the screen for a time through ChooseTime.
 */
public class ChuqinRecycAdapter extends RecyclerView.Adapter<ChuqinRecycAdapter.ViewHolder> {

    private Context mContext;
    private List<DataList> detailList;
    /**
     * Read when the tap happens, so setting it after binding still takes effect; while it is null,
     * taps do nothing.
     */
    private onItemClickListener listener;

    public interface onItemClickListener {
        void ChooseTime(View view, int position);
    }

    public ChuqinRecycAdapter(Context mContext, List<DataList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_shiftName;
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_shiftName = (TextView) itemView.findViewById(R.id.tv_shiftName);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_chuqin, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind rewrites both texts, so a recycled row keeps nothing of its previous shift.
        DataList bean = detailList.get(position);
        holder.tv_shiftName.setText(bean.getShiftName());
        holder.tv_time.setText(bean.getTimeStr());
        // A new click listener replaces the one from the holder's previous row on every bind, so a
        // recycled view reports the position it was last bound to.
        holder.tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // v is the tv_time view itself.
                    listener.ChooseTime(v, position);
                }
            }
        });
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }
}

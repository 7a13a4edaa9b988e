/*
 * Binds DataList entries to shift detail rows. Each row shows the entry's name, then the first
 * nested entry in the pb fields and the second in the kqdj fields, each as a name and desc with an
 * optional colour. Nested entries beyond the second are not shown. A tap on btn_ly passes the
 * outer entry's dataId to the listener's Choose method.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

public class KQGZShiftDetailsRecycAdapter extends RecyclerView.Adapter<KQGZShiftDetailsRecycAdapter.ViewHolder> {

    private Context mContext;
    private List<DataList> detailList;
    private onItemClickListener listener;

    public KQGZShiftDetailsRecycAdapter(Context mContext, List<DataList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kqgz_shift_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KQGZShiftDetailsRecycAdapter.ViewHolder holder, final int position) {
        // Captured as final so the click handler reports the dataId of the entry bound here.
        final DataList Bean = detailList.get(position);
        holder.tv_name.setText(Bean.getName());

        // Index 1 is read only when the list holds at least two entries; with one entry the
        // tv_kqdj fields are left as they are.
        if (Bean.getDataList() != null && Bean.getDataList().size() > 0) {
            holder.tv_pb_name.setText(Bean.getDataList().get(0).getName());
            // The colour is applied only when a value is present; otherwise tv_pb_name keeps its
            // current colour. A present value that Color.parseColor cannot read throws
            // IllegalArgumentException.
            if (!TextUtils.isEmpty(Bean.getDataList().get(0).getColorValue())) {
                holder.tv_pb_name.setTextColor(Color.parseColor(Bean.getDataList().get(0).getColorValue()));
            }
            holder.tv_pb_desc.setText(Bean.getDataList().get(0).getDesc());
            if (Bean.getDataList().size() > 1) {
                holder.tv_kqdj_name.setText(Bean.getDataList().get(1).getName());
                // The same presence check and parsing rule apply to the second nested entry's
                // colour.
                if (!TextUtils.isEmpty(Bean.getDataList().get(1).getColorValue())) {
                    holder.tv_kqdj_name.setTextColor(Color.parseColor(Bean.getDataList().get(1).getColorValue()));
                }
                holder.tv_kqdj_desc.setText(Bean.getDataList().get(1).getDesc());
            }
        }

        // The tap reports the outer entry's dataId, not the dataId of either nested entry.
        holder.btn_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.Choose(view, Bean.getDataId());
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout btn_ly;
        TextView tv_name, tv_pb_name, tv_pb_desc, tv_kqdj_name, tv_kqdj_desc;

        public ViewHolder(View view) {
            super(view);
            btn_ly = view.findViewById(R.id.btn_ly);
            tv_name = view.findViewById(R.id.tv_name);
            tv_pb_name = view.findViewById(R.id.tv_pb_name);
            tv_pb_desc = view.findViewById(R.id.tv_pb_desc);
            tv_kqdj_name = view.findViewById(R.id.tv_kqdj_name);
            tv_kqdj_desc = view.findViewById(R.id.tv_kqdj_desc);
        }

    }

    public interface onItemClickListener {
        void Choose(View view, int dataId);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;

    }

    /**
     * Each position has its own view type, so a holder is rebound only to the position it was
     * created for. Any field this bind leaves unset therefore still shows that same position's
     * earlier values.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}

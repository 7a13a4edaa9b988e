/*
 * Binds each DataList record in the caller's list to one kqgz_error_item row, showing a name, an
 * exception text and three labelled counts. The list is kept by reference and read on every size
 * query and bind. A tap on a row's btn_ly hands that record's date string to the listener set
 * through setonItemClickListener, which may be set before or after binding because the handler
 * reads the field at tap time.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

public class KQGZErrorRecycAdapter extends RecyclerView.Adapter<KQGZErrorRecycAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference and must be non-null, since getItemCount calls size on it directly.
     */
    private List<DataList> detailList;
    private onItemClickListener listener;

    public KQGZErrorRecycAdapter(Context ctx, List<DataList> list) {
        mContext = ctx;
        detailList = list;
    }

    /**
     * Callback for row taps; dateStr is the tapped record's getDateStr value, passed unchanged.
     */
    public interface onItemClickListener {
        void onDetails(View v, String dateStr);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout btn_ly;
        TextView tv_name,tv_exceptionStr,tv_buzukaSum,tv_chidaoSum,tv_zaotuiSum;
        TextView tv_1,tv_2;

        public ViewHolder(View view) {
            super(view);
            btn_ly = view.findViewById(R.id.btn_ly);
            tv_name = view.findViewById(R.id.tv_name);
            tv_exceptionStr = view.findViewById(R.id.tv_exceptionStr);
            tv_buzukaSum = view.findViewById(R.id.tv_buzukaSum);
            tv_chidaoSum = view.findViewById(R.id.tv_chidaoSum);
            tv_zaotuiSum = view.findViewById(R.id.tv_zaotuiSum);
            tv_1 = view.findViewById(R.id.tv_1);
            tv_2 = view.findViewById(R.id.tv_2);
        }
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kqgz_error_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the position it was built for.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final DataList bean = detailList.get(position);
        holder.tv_name.setText(bean.getName());
        // tv_1 and tv_2 are hidden when the exception text is null or empty and shown otherwise,
        // so they appear only next to a non-empty exception text.
        if (TextUtils.isEmpty(bean.getExceptionStr())){
            holder.tv_1.setVisibility(View.GONE);
            holder.tv_2.setVisibility(View.GONE);
        }else {
            holder.tv_1.setVisibility(View.VISIBLE);
            holder.tv_2.setVisibility(View.VISIBLE);
        }
        holder.tv_exceptionStr.setText(bean.getExceptionStr());
        holder.tv_buzukaSum.setText("不足卡："+bean.getBuzukaSum());
        holder.tv_chidaoSum.setText("迟到："+bean.getChidaoSum());
        holder.tv_zaotuiSum.setText("早退："+bean.getZaotuiSum());

        // A new handler is set on every bind, replacing the previous one and capturing this row's
        // bean.
        holder.btn_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps do nothing.
                if (listener != null) {
                    listener.onDetails(v,bean.getDateStr());
                }
            }
        });
    }



    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

}

/*
 * Shows a list of TaskRegisterList entries as kq_date_title rows. Each row has the entry's name
 * and type name, and below them either its str text or a "type" and "/fileType" pair. The name
 * turns orange when the entry's today flag is 1. A tap on the row's btn_ly container passes that
 * entry's desc to the listener set by setonItemClickListener. The list reference given to the
 * constructor is read directly in every count and bind, so it must not be null.
 */
package com.peltemex.zmn.presentation.ui.KQ.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TaskRegisterList;

import java.util.List;

public class KQDateRecycAdapter extends RecyclerView.Adapter<KQDateRecycAdapter.ViewHolder> {

    /**
     * Optional callback; with no listener set, the click handler does nothing.
     */
    private onItemClickListener listener;
    public interface onItemClickListener {
        void DateClick(View view, String desc);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    private List<TaskRegisterList> dataList;
    private Context mContext;
    /**
     * The list is kept by reference rather than copied, so edits to it change the count and
     * content on the next bind.
     */
    public KQDateRecycAdapter(Context context, List<TaskRegisterList> list) {
        mContext = context;
        this.dataList = list;
    }
    @Override
    public int getItemCount() {
        return dataList.size();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row proper layout params without adding
        // it, which RecyclerView does itself.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.kq_date_title, parent, false);
        return new KQDateRecycAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final KQDateRecycAdapter.ViewHolder holder, final int position) {
        TaskRegisterList bean = dataList.get(position);
        holder.tv_name.setText(bean.getName());
        holder.tv_typeName.setText(bean.getTypeName());

        // Example: str "" leads to the number block, so type 2 and fileType 10 show as "2" and
        // "/10". str "Leave" hides the block and shows that text. Each branch sets both
        // visibilities because a holder bound again must not keep its previous state.
        if(TextUtils.isEmpty(bean.getStr())){
            holder.tv_str.setVisibility(View.GONE);
            holder.ly_num.setVisibility(View.VISIBLE);
            holder.tv_type.setText(bean.getType() + "");
            holder.tv_fileType.setText("/" + bean.getFileType());
        }else{
            holder.ly_num.setVisibility(View.GONE);
            holder.tv_str.setVisibility(View.VISIBLE);
            holder.tv_str.setText(bean.getStr());
        }

        // Any isToday value other than 1 falls back to the default text colour.
        if(bean.getIsToday() == 1){
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.orange2));
        }else{
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black_1f));
        }

        // The listener is replaced on each bind and reads bean from this bind, so the desc sent
        // matches the row as currently shown.
        holder.btn_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.DateClick(v, bean.getDesc());
                }
            }
        });
    }
    /**
     * Holds the row's child views, found once when the row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        LinearLayout btn_ly;
        TextView tv_typeName;
        TextView tv_str;
        LinearLayout ly_num;

        TextView tv_type;
        TextView tv_fileType;

        public ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            btn_ly = (LinearLayout) view.findViewById(R.id.btn_ly);
            tv_typeName = (TextView) view.findViewById(R.id.tv_typeName);
            tv_str = (TextView) view.findViewById(R.id.tv_str);
            ly_num = (LinearLayout) view.findViewById(R.id.ly_num);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_fileType = (TextView) view.findViewById(R.id.tv_fileType);
        }
    }

    // Every position gets its own view type, so holders are not shared between rows
    @Override
    public int getItemViewType(int position) {
        // Because viewType is unused in onCreateViewHolder, each position inflates its own copy of
        // the same layout.
        return position;
    }
}

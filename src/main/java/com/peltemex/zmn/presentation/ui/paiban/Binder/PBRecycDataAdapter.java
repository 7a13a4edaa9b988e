/*
 * Binds TypeList items to compact rows that show only a check icon, p_c_y when isChecked is 1 and
 * p_c_n otherwise. At bind time the isChecked value is stored as the icon view's tag. A tap on the
 * row's content area reads that tag back and passes it, with the item's dataId, to
 * onItemClickListener. The adapter never changes isChecked itself, so the caller must update the
 * data and rebind.
 */
package com.peltemex.zmn.presentation.ui.paiban.Binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TypeList;

import java.util.List;

public class PBRecycDataAdapter extends RecyclerView.Adapter<PBRecycDataAdapter.ViewHolder> {
    private Context mContext;
    private List<TypeList> detailList;
    private onItemClickListener listener;

    public PBRecycDataAdapter(Context mContext, List<TypeList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    @NonNull
    @Override
    public PBRecycDataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pb_listview_content, parent, false);

        return new PBRecycDataAdapter.ViewHolder(view);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(@NonNull PBRecycDataAdapter.ViewHolder holder, int position) {
        final TypeList bean = detailList.get(position);
        // The tag has to be set before any click, because the listener below casts it to Integer.
        // It holds the state as of the last bind, not later changes to the bean.
        holder.img_choose.setTag(bean.getIsChecked());
        if (bean.getIsChecked() == 1) {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.p_c_y));
        } else {
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.p_c_n));
        }

        holder.content_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // groupStatus is the tagged isChecked, so a checked item reports 1 and any
                    // other item reports the value it had when bound.
                    listener.click(v, bean.getDataId(), (Integer) holder.img_choose.getTag());
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout content_ly;
        ImageView img_choose;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            content_ly = itemView.findViewById(R.id.content_ly);
            img_choose = itemView.findViewById(R.id.img_choose);
        }
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public interface onItemClickListener {
        void click(View v, int dataId, int groupStatus);
    }
}

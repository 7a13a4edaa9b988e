/*
 * Binds TypeList shift types to a list of names whose background marks selection: an entry with
 * isChoose true gets the e9f3ff drawable and one with false gets the f6f6fa drawable. A tap on a
 * name reports that entry's dataId to the listener's onItemClickListener method. Selection is read
 * from each entry's isChoose, so the caller must flip that flag and notify the adapter to move the
 * highlight.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TypeList;

import java.util.List;

public class KQGZShiftRecycAdapter extends RecyclerView.Adapter<KQGZShiftRecycAdapter.ViewHolder> {
    private Context mContext;
    private List<TypeList> beanList;
    private onItemClickListener listener;

    public KQGZShiftRecycAdapter(Context mContext, List<TypeList> beanList) {
        this.mContext = mContext;
        this.beanList = beanList;
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kqgz_shift_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // No entry is captured here; the list is indexed by position both here and again inside
        // the click handler.
        holder.tv_name.setText(beanList.get(position).getName());
        // Both branches set a background, so a reused holder never keeps the previous entry's
        // highlight.
        if (beanList.get(position).isChoose()) {
            holder.tv_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_e9f3ff_5dp));
        } else {
            holder.tv_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_shape_f6f6fa_5dp));
        }
        // The handler looks up beanList.get(position) at tap time with the position fixed at bind
        // time. If the list changes without a rebind, the tap reports whatever entry now sits at
        // that index, and it throws if the list has shrunk below that index.
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClickListener(view,beanList.get(position).getDataId());
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }

    public interface onItemClickListener {
        void onItemClickListener(View view,int dataId);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;

    }
}

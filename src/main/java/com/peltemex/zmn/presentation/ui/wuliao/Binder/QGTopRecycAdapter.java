/*
 * Shows each NameList as a text cell coloured by its chosen flag and reports taps to the listener
 * set through setonItemClickListener. The adapter never changes the chosen flags; the caller
 * updates them and notifies the adapter so that the colours follow.
 */
package com.peltemex.zmn.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.NameList;

import java.util.List;

/**
 * Horizontal top category bar of the purchase screen. A tap reports the adapter position.
 */
public class QGTopRecycAdapter extends RecyclerView.Adapter<QGTopRecycAdapter.ViewHolder> {

    private Context mContext;
    private List<NameList> nameList;
    /**
     * Checked on each tap, so taps before a listener is set do nothing.
     */
    private onItemClickListener onItemClickListener;

    public QGTopRecycAdapter(Context mContext, List<NameList> nameList) {
        this.mContext = mContext;
        this.nameList = nameList;
    }

    public interface onItemClickListener {
        void Choose(View view, int position);
    }

    public void setonItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return nameList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context but not attached, since the RecyclerView attaches the
        // row itself.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.wl_qg_top_item, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        NameList item = nameList.get(position);
        viewHolder.tv_name.setText(item.getName());
        // Both branches set a colour, so a recycled cell drops the highlight of the item it showed
        // before.
        if (item.isChoose()) {
            viewHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.aqua));
        } else {
            viewHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.gray_4));
        }
        viewHolder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // This is the position from the last bind of this cell; if items move without
                    // a rebind, that older position is reported.
                    onItemClickListener.Choose(v, position);
                }
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ViewHolder(View rootView) {
            super(rootView);
            tv_name = rootView.findViewById(R.id.tv_name);
        }
    }
}

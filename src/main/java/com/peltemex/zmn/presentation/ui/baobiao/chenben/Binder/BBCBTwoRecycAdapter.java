/*
 * Shows a list of ContentList names in a RecyclerView, with one bb_cb_two_listview_title cell per
 * entry and its name written into the tv_left text view. The list reference passed to the
 * constructor is read on every count and bind.
 */
package com.peltemex.zmn.presentation.ui.baobiao.chenben.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.ContentList;

import java.util.List;

public class BBCBTwoRecycAdapter extends RecyclerView.Adapter<BBCBTwoRecycAdapter.ViewHolder> {
    private Context mContext;
    private List<ContentList> detailList;

    /**
     * Keeps the caller's list reference, so later changes to it show up after the caller notifies
     * the adapter.
     */
    public BBCBTwoRecycAdapter(Context mContext, List<ContentList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching it, leaving the RecyclerView to add the
        // view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bb_cb_two_listview_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ContentList mData = detailList.get(position);

        // Only the name is bound; btn_ly is looked up but not changed here.
        holder.tv_name.setText(mData.getName());
    }


    /**
     * Callback type kept by setonItemClickListener.
     */
    public interface onItemClickListener {
        void DateClick(View view, String regTime);
    }


    private onItemClickListener listener;

    public void setonItemClickListener(onItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    /**
     * Returning the position makes each row its own view type, so a view is not recycled into a
     * different position; onCreateViewHolder ignores the type and inflates the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    //内部类，绑定控件
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout btn_ly;
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            // tv_name is bound to the tv_left view of the title layout.
            tv_name = view.findViewById(R.id.tv_left);
            btn_ly = view.findViewById(R.id.btn_ly);
        }
    }
}

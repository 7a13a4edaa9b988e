/*
 * Shows the name of each ContentList item in the tv_left view of the one-table title cell. The
 * data is held by reference, and the listener set through setonItemClickListener is only stored
 * here.
 */
package com.peltemex.zmn.presentation.ui.baobiao.gongzi.Binder;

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

public class BBGZOneRecycAdapter extends RecyclerView.Adapter<BBGZOneRecycAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list itself is kept, so its later changes show after a notify call.
     */
    private List<ContentList> detailList ;

    private onItemClickListener listener;

    public BBGZOneRecycAdapter(Context context, List<ContentList> datas) {
       this.mContext = context;
       this.detailList = datas;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    @Override
    public BBGZOneRecycAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bb_gz_one_listview_title, parent, false);
        return new BBGZOneRecycAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BBGZOneRecycAdapter.ViewHolder holder, int position) {
        final ContentList item = detailList.get(position);
        holder.tv_name.setText(item.getName());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name ;
        LinearLayout btn_ly;
        public ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_left);
            btn_ly = (LinearLayout) view.findViewById(R.id.btn_ly);
        }
    }

    public void setonItemClickListener(BBGZOneRecycAdapter.onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returning the position makes each position its own view type, so holders are reused only at
     * the same position.
     */
    @Override
    public int getItemViewType(final int position) {
        return position;
    }

    /**
     * Callback shape for date clicks, taking the clicked view and a time string.
     */
    public interface onItemClickListener{
        void DateClick(View view, String addTime);
    }
}

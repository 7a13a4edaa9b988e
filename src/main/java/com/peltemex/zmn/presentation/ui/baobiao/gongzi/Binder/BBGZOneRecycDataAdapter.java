/*
 * Binds a list of DataList rows into RecyclerView items inflated from bb_gz_one_listview_content,
 * styling each row by its isToday flag. The adapter reads the caller's list by position and
 * reports its size, so later changes to that list appear only after the caller notifies the
 * adapter. A row whose isToday is 1 is drawn as a highlighted "合计" row with its name in a second
 * label, and every other row shows only its name in black on white.
 */
package com.peltemex.zmn.presentation.ui.baobiao.gongzi.Binder;

import android.content.Context;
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

public class BBGZOneRecycDataAdapter extends RecyclerView.Adapter<BBGZOneRecycDataAdapter.ViewHolder> {

    /**
     * Stored as passed to the constructor, so the adapter and its caller share this list.
     */
    private List<DataList> detailList;
    private Context mContext;

    public BBGZOneRecycDataAdapter(Context context, List<DataList> dataLists) {
        this.mContext = context;
        this.detailList = dataLists;
    }

    /**
     * Finds the three views once per inflated item, so binding a reused holder does not search the
     * view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_deptName;
        LinearLayout content_ly;

        public ViewHolder(View view) {
            super(view);
            content_ly = view.findViewById(R.id.content_ly);
            tv_name = view.findViewById(R.id.tv_name);
            tv_deptName = view.findViewById(R.id.tv_deptName);
        }
    }

    @Override
    public BBGZOneRecycDataAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.bb_gz_one_listview_content, viewGroup, false);
        return new BBGZOneRecycDataAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BBGZOneRecycDataAdapter.ViewHolder holder, int position) {
        DataList dataList = detailList.get(position);
        // Both branches set the background, tv_name's colour and tv_deptName's visibility, because
        // holders are reused across positions and a highlighted row's styling would otherwise
        // carry over to a plain row.
        if (dataList.getIsToday() == 1) {
            holder.content_ly.setBackgroundColor(mContext.getResources().getColor(R.color.corn_silk));

            holder.tv_deptName.setVisibility(View.VISIBLE);
            // A null or empty name blanks both labels rather than showing "合计" with nothing beside
            // it.
            if (TextUtils.isEmpty(dataList.getName())) {
                holder.tv_name.setText("");
                holder.tv_deptName.setText("");
            } else {
                holder.tv_name.setText("合计");
                holder.tv_deptName.setText(dataList.getName());
            }
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.gray_line2));
            holder.tv_deptName.setTextColor(mContext.getResources().getColor(R.color.tuse));
        } else {
            holder.content_ly.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.tv_name.setText(dataList.getName());

            holder.tv_deptName.setVisibility(View.GONE);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black_3));
        }
    }


    @Override
    public int getItemCount() {
        return detailList.size();
    }


}

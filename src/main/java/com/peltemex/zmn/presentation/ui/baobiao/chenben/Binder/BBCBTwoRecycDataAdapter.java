/*
 * Draws each DataList as one cell of a RecyclerView, choosing its background, the two texts and
 * their colors from whether deptName and name are empty. A record with a deptName is a plain white
 * detail cell. One without a deptName is either a white cell, when its name contains a hyphen, or
 * a corn_silk summary cell that puts the name in the department slot under a label.
 */
package com.peltemex.zmn.presentation.ui.baobiao.chenben.Binder;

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

public class BBCBTwoRecycDataAdapter extends RecyclerView.Adapter<BBCBTwoRecycDataAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference; the owner may fill this list after construction and the adapter reads it
     * live.
     */
    private List<DataList> detailList;

    public BBCBTwoRecycDataAdapter(Context mContext, List<DataList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bb_cb_two_listview_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final DataList mData = detailList.get(position);

        // Every branch below sets the background, both texts and both colors, so a recycled holder
        // never keeps styling from an earlier cell.
        if (TextUtils.isEmpty(mData.getDeptName())) {

            // With no deptName, a name containing a hyphen is styled like a detail cell. The
            // hyphen test comes first, so a name with both a hyphen and a percent sign lands here.
            if (!TextUtils.isEmpty(mData.getName()) && mData.getName().indexOf("-") != -1) {
                holder.content_ly.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                holder.tv_name.setText(mData.getName());
                holder.tv_deptName.setText(mData.getDeptName());

                holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black_3));
                holder.tv_deptName.setTextColor(mContext.getResources().getColor(R.color.gray_line2));
            } else {
                // A cell with neither deptName nor name is left as an empty corn_silk cell.
                if (TextUtils.isEmpty(mData.getName())) {
                    holder.content_ly.setBackgroundColor(mContext.getResources().getColor(R.color.corn_silk));
                    holder.tv_name.setText("");
                    holder.tv_deptName.setText("");

                    holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.gray_line2));
                    holder.tv_deptName.setTextColor(mContext.getResources().getColor(R.color.tuse));
                } else {
                    holder.content_ly.setBackgroundColor(mContext.getResources().getColor(R.color.corn_silk));
                    // A percent sign picks the label 占比, and any other name picks 合计, with the
                    // name itself moved to tv_deptName. For example, a name of 12.5% shows 占比 over
                    // 12.5%, and a name of 300 shows 合计 over 300.
                    if (mData.getName().indexOf("%") != -1) {
                        holder.tv_name.setText("占比");
                    } else {
                        holder.tv_name.setText("合计");
                    }
                    holder.tv_deptName.setText(mData.getName());

                    holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.gray_line2));
                    holder.tv_deptName.setTextColor(mContext.getResources().getColor(R.color.tuse));
                }
            }

        } else {
            // A non-empty deptName always gives the white detail style, whatever the name holds.
            holder.content_ly.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            holder.tv_name.setText(mData.getName());
            holder.tv_deptName.setText(mData.getDeptName());

            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black_3));
            holder.tv_deptName.setTextColor(mContext.getResources().getColor(R.color.gray_line2));
        }

    }


    //内部类，绑定控件
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_deptName;
        /**
         * Its color marks a cell as detail (white) or summary (corn_silk).
         */
        LinearLayout content_ly;//背景

        public ViewHolder(View view) {
            super(view);
            content_ly = view.findViewById(R.id.content_ly);
            tv_name = view.findViewById(R.id.tv_name);
            tv_deptName = view.findViewById(R.id.tv_deptName);
        }
    }
}

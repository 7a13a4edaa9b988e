/*
 * Shows one error-details row per DataList, with a real name, the schedule after "排班：", an
 * optional text and a wrapping nested list of child entries. The row status sets the text colors
 * and is also written into every child entry, and the child adapter reads it to color its
 * descriptions. A tap on the row's container hands that row's DataList to the registered
 * onItemClickListener.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.peltemex.zmn.Diy.ScrollRecyclerView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.ArrayList;
import java.util.List;

public class KQGZErrorDetailsRecycAdapter extends RecyclerView.Adapter<KQGZErrorDetailsRecycAdapter.ViewHolder> {

    private Context mContext;
    private List<DataList> detailList;
    /**
     * Replaced with a new adapter on every bind, so it refers only to the most recently bound
     * row's nested list.
     */
    private KQGZErrorDetailsItemRecycAdapter itemRecycAdapter;

    private onItemClickListener listener;

    public KQGZErrorDetailsRecycAdapter(Context mContext, List<DataList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kqgz_error_details_item, parent, false);
        return new ViewHolder(view);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final KQGZErrorDetailsRecycAdapter.ViewHolder viewHolder, final int position) {

        // Kept final so the click handler below sends this exact object, as bound.
        final DataList bean = detailList.get(position);
        viewHolder.tv_real_name.setText(bean.getRealName());
        viewHolder.tv_paibanStr.setText("排班：" + bean.getPaibanStr());

        // Status 1 uses orange2 text and hides tv_status_show. Any other status uses gray_line2
        // and shows it, and both branches reset the state left by reused holders.
        if (bean.getStatus() == 1) {
            viewHolder.tv_status_show.setVisibility(View.GONE);
            viewHolder.tv_real_name.setTextColor(mContext.getResources().getColor(R.color.orange2));
            viewHolder.tv_buzukaStr.setTextColor(mContext.getResources().getColor(R.color.orange2));
        } else {
            viewHolder.tv_status_show.setVisibility(View.VISIBLE);
            viewHolder.tv_real_name.setTextColor(mContext.getResources().getColor(R.color.gray_line2));
            viewHolder.tv_buzukaStr.setTextColor(mContext.getResources().getColor(R.color.gray_line2));
        }
        // Text is set only when present. A null or empty value hides the view instead of showing
        // blank text.
        if (TextUtils.isEmpty(bean.getBuzukaStr())) {
            viewHolder.tv_buzukaStr.setVisibility(View.GONE);
        } else {
            viewHolder.tv_buzukaStr.setText(bean.getBuzukaStr());
            viewHolder.tv_buzukaStr.setVisibility(View.VISIBLE);
        }

        final List<DataList> contentList = new ArrayList<>();
        // A new manager is made for each bind. Row direction with wrapping, centered cross-axis
        // alignment and start justification let the child entries flow left to right and break
        // onto new lines.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);

        manager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        manager.setFlexWrap(FlexWrap.WRAP);//是否换行

        manager.setAlignItems(AlignItems.CENTER);//纵轴排列方式

        manager.setJustifyContent(JustifyContent.FLEX_START);//主轴排列方式
        viewHolder.ry_content.setLayoutManager(manager);

        itemRecycAdapter = new KQGZErrorDetailsItemRecycAdapter(mContext, contentList);
        contentList.clear();
        if ( bean.getDataList() != null && bean.getDataList().size() > 0) {
            viewHolder.ly_content.setVisibility(View.VISIBLE);

            // addAll copies references, so setStatus changes the child objects inside the bean's
            // own data list, giving every child the parent's status.
            contentList.addAll(bean.getDataList());
            for (int i = 0; i < contentList.size(); i++) {
                contentList.get(i).setStatus(bean.getStatus());
            }
            viewHolder.ry_content.setAdapter(itemRecycAdapter);
            itemRecycAdapter.notifyItemRangeChanged(0, contentList.size());
        } else {
            viewHolder.ly_content.setVisibility(View.GONE);
        }

        viewHolder.btn_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDetails(view, bean);
                }
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so RecyclerView reuses a holder only for the
        // same position, and onCreateViewHolder runs once for each distinct position shown.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout btn_ly;
        TextView tv_real_name;
        TextView tv_paibanStr;
        ScrollRecyclerView ry_content;
        TextView tv_buzukaStr;
        TextView tv_status_show;
        LinearLayout ly_content;

        public ViewHolder(View view) {
            super(view);
            btn_ly = view.findViewById(R.id.btn_ly);
            tv_real_name = view.findViewById(R.id.tv_real_name);
            tv_paibanStr = view.findViewById(R.id.tv_paibanStr);
            ry_content = view.findViewById(R.id.ry_content);
            tv_buzukaStr = view.findViewById(R.id.tv_buzukaStr);
            tv_status_show = view.findViewById(R.id.tv_status_show);
            ly_content = view.findViewById(R.id.ly_content);

        }
    }

    /**
     * Receives the tapped view and the DataList of the row whose container was tapped.
     */
    public interface onItemClickListener {
        void onDetails(View v, DataList bean);
    }
}

/*
 * Supplies the multitype list row for one DataList entry. onCreateViewHolder inflates
 * item_kqm_daka_details, and the ViewHolder binds its views; onBindViewHolder then hands each item
 * to bindData. bindData fills the avatar, the names and the schedule text, and builds two nested
 * lists: clock records through ItemDakaAdapter and gw entries through GangWeiAdapter. Each nested
 * list switches between its list view and an empty-state label. The binder also keeps an
 * OperStaffClickListener that callers can set.
 */
package com.peltemex.zmn.presentation.ui.kaoqinManage.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.model.NameList;
import com.peltemex.zmn.presentation.ui.kaoqinji.Binder.ItemDakaAdapter;
import com.peltemex.zmn.roundimage.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class KQMDetailsMainBinder extends ItemViewBinder<DataList, KQMDetailsMainBinder.ViewHolder> {
    /**
     * ViewHolder is an inner class, so these two fields are shared by every holder of this binder.
     * Each bindData call replaces them with adapters for the row being bound.
     */
    private GangWeiAdapter gangWeiAdapter;
    private ItemDakaAdapter dakaAdapter;

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // parent is passed for layout params, but attachToRoot is false because the RecyclerView
        // adds the row itself.
        View view = inflater.inflate(R.layout.item_kqm_daka_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(final ViewHolder holder, final DataList item) {
        holder.bindData(item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Context mContext;
        @BindView(R.id.img_head)
        CircleImageView img_head;
        @BindView(R.id.tv_realName)
        TextView tv_realName;
        @BindView(R.id.tv_userName)
        TextView tv_userName;
        @BindView(R.id.tv_desc)
        TextView tv_desc;

        @BindView(R.id.ly_clock)
        LinearLayout ly_clock;
        @BindView(R.id.tv_no_data)
        TextView tv_no_data;
        @BindView(R.id.lv_clock)
        ListView4ScrollView lv_clock;

        @BindView(R.id.tv_gw_no)
        TextView tv_gw_no;
        @BindView(R.id.lv_gw)
        ListView4ScrollView lv_gw;

        public ViewHolder(View itemView) {
            super(itemView);
            // Kept for the Glide loads and the adapter construction in bindData.
            mContext = itemView.getContext();
            // Fills the @BindView fields through KQMDetailsMainBinder$ViewHolder_ViewBinding, so
            // it must finish before bindData runs.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(final DataList data) {

            // A placeholder is loaded first, chosen by sex: 1 gives the man image and any other
            // value gives the woman image. A non-empty avatar URL then starts a second load into
            // the same view, which replaces the first request. The placeholder therefore remains
            // only when no avatar is set.
            if (data.getSex() == 1) {
                Glide.with(mContext).load(R.mipmap.man).into(img_head);
            } else {
                Glide.with(mContext).load(R.mipmap.woman).into(img_head);
            }

            if (!TextUtils.isEmpty(data.getAvatarImg())) {
                Glide.with(mContext).load(data.getAvatarImg()).into(img_head);
            }

            tv_realName.setText(data.getRealName());
            tv_userName.setText(data.getUserName());
            tv_desc.setText("今日排班：" + data.getDesc());

            List<DataList> clockItems = new ArrayList<>();
            // clockItems goes to the adapter empty and is filled only afterwards, in the non-empty
            // branch.
            dakaAdapter = new ItemDakaAdapter(mContext, clockItems);
            clockItems.clear();
            // A null list and an empty list are handled the same way: lv_clock is hidden and
            // tv_no_data is shown. With three clock entries, all three are added to clockItems,
            // the label is hidden, and the adapter is attached and refreshed.
            if (data.getClockList() != null && data.getClockList().size() > 0) {
                tv_no_data.setVisibility(View.GONE);
                lv_clock.setVisibility(View.VISIBLE);
                clockItems.addAll(data.getClockList());
                lv_clock.setAdapter(dakaAdapter);
                dakaAdapter.notifyDataSetChanged();
            } else {
                lv_clock.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);
            }

            List<NameList> gwItems = new ArrayList<>();
            gangWeiAdapter = new GangWeiAdapter(mContext, gwItems);
            gwItems.clear();
            // Same pattern as the clock list, with tv_gw_no as the empty label for the gw entries.
            if (data.getGwList() != null && data.getGwList().size() > 0) {
                tv_gw_no.setVisibility(View.GONE);
                lv_gw.setVisibility(View.VISIBLE);
                gwItems.addAll(data.getGwList());
                lv_gw.setAdapter(gangWeiAdapter);
                gangWeiAdapter.notifyDataSetChanged();
            } else {
                lv_gw.setVisibility(View.GONE);
                tv_gw_no.setVisibility(View.VISIBLE);
            }

        }
    }

    private OperStaffClickListener operStaffClickListener;

    public void setOperStaffClickListener(OperStaffClickListener operStaffClickListener) {
        this.operStaffClickListener = operStaffClickListener;
    }

    /**
     * 操作人员接口类
     */
    public interface OperStaffClickListener {
        void onDo(View view, int position, int staffId);

        /**
         * onDel carries a pjId in addition to the position and staffId that onDo receives.
         */
        void onDel(View view, int position, int pjId, int staffId);
    }

}

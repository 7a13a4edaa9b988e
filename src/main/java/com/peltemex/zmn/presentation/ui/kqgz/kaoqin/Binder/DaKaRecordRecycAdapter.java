/*
 * Binds a list of ClockList attendance records into rows of the kqgz_daka_record_item layout: each
 * row shows the registration time, name, verify mode and status text, colours the status from the
 * record's own colour string or a default, shows a GPS line only when one is present, and fills an
 * image list through ListItemAdapter1 when the record has images. The adapter keeps the caller's
 * list by reference, so the row count and contents follow that list's current state.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.Diy.ListView4ScrollView;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.ClockList;
import com.peltemex.zmn.model.ImgList;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.imagedemo.ItemEntity;
import uk.co.senab.imagedemo.ListItemAdapter1;

public class DaKaRecordRecycAdapter extends RecyclerView.Adapter<DaKaRecordRecycAdapter.ViewHolder> {
    private List<ClockList> beanList;
    private Context mContext;
    private onItemClickListener listener;

    /**
     * Rebuilt on every bind that has images, so after scrolling it holds only the entries of the
     * most recently bound row.
     */
    private ArrayList<ItemEntity> itemEntities;

    public DaKaRecordRecycAdapter(Context mContext, List<ClockList> beanList) {
        this.mContext = mContext;
        this.beanList = beanList;
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.kqgz_daka_record_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Every field is read from beanList.get(position), so position must be within the list's
        // current size.
        holder.tv_regtime.setText(beanList.get(position).getRegtime());
        holder.tv_name.setText(beanList.get(position).getName());
        holder.tv_verifymode.setText(beanList.get(position).getVerifymode());
        holder.tv_statusStr.setText(beanList.get(position).getStatusStr());
        // The colour is set on both branches because holders are recycled: without the else, a row
        // with no colour string would keep the colour of whatever record used this holder before.
        // Color.parseColor accepts strings such as "#FF0000" and throws IllegalArgumentException
        // for text it cannot parse.
        if (!TextUtils.isEmpty(beanList.get(position).getColorValue())) {
            holder.tv_statusStr.setTextColor(Color.parseColor(beanList.get(position).getColorValue()));
        } else {
            holder.tv_statusStr.setTextColor(mContext.getResources().getColor(R.color.black_3));
        }

        // GONE removes the line's space from the row; the VISIBLE branch is needed because a
        // recycled holder may have been hidden by an earlier record without GPS text.
        if (TextUtils.isEmpty(beanList.get(position).getGps())) {
            holder.tv_gps.setVisibility(View.GONE);
        } else {
            holder.tv_gps.setVisibility(View.VISIBLE);
            holder.tv_gps.setText(beanList.get(position).getGps());
        }


        //相关信息的图片
        List<ImgList> imgList = beanList.get(position).getImgList();
        // Expects getImgList to return a non-null list; an empty list hides the image area.
        if (imgList.size() > 0) {
            holder.mImgListview.setVisibility(View.VISIBLE);
            itemEntities = new ArrayList<>();
            ArrayList<String> imgUrls = new ArrayList<>();
            ArrayList<String> imgUrls1 = new ArrayList<>();

            // Builds two parallel URL lists, so index j in both refers to the same ImgList entry
            // (img1 and img2).
            for (int j = 0; j < imgList.size(); j++) {
                imgUrls.add(imgList.get(j).getImg1());
                imgUrls1.add(imgList.get(j).getImg2());
            }

            // The width passed is the list view's current width split four ways by integer
            // division, e.g. a 400 px list gives 100.
            itemEntities.add(new ItemEntity("", "", "", 4, holder.mImgListview.getWidth() / 4, 1, imgUrls, imgUrls1));
            // A fresh ListItemAdapter1 is attached on each bind, replacing the one left by the
            // holder's previous record.
            holder.mImgListview.setAdapter(new ListItemAdapter1(mContext, itemEntities));

        } else {
            // Hiding here keeps a recycled holder from showing the previous record's images.
            holder.mImgListview.setVisibility(View.GONE);
        }


    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback contract giving the clicked view and its adapter position.
     */
    public interface onItemClickListener {
        void onItemClickListener(View view, int position);
    }

    /**
     * Looks up each child view once when a row is inflated, so binding only sets values on cached
     * references.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_regtime;
        TextView tv_name;
        TextView tv_verifymode;
        TextView tv_statusStr;
        ListView4ScrollView mImgListview;
        TextView tv_gps;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_regtime = itemView.findViewById(R.id.tv_regtime);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_verifymode = itemView.findViewById(R.id.tv_verifymode);
            tv_statusStr = itemView.findViewById(R.id.tv_statusStr);
            mImgListview = (ListView4ScrollView) itemView.findViewById(R.id.imgListview);
            tv_gps = itemView.findViewById(R.id.tv_gps);


        }

    }
}

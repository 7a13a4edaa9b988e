/*
 * Binds ItemList entries to pages of a banner carousel through the banner library's BannerAdapter,
 * which holds the list. Each page loads the entry's getImg1() image, clears the title and shows a
 * "current/total" counter.
 */
package com.peltemex.zmn.presentation.ui.wuliao.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.ItemList;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageTitleNumAdapter extends BannerAdapter<ItemList, ImageTitleNumAdapter.BannerViewHolder> {

    private Context mContext;

    public ImageTitleNumAdapter(Context mContext, List<ItemList> mDatas) {
        //设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(mDatas);
        // Used only for image loading; inflation uses the parent's context.
        this.mContext = mContext;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the page gets layout params and the
        // banner adds it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_title_num, parent, false);

        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, ItemList data, int position, int size) {
        Glide.with(mContext)
                .load(data.getImg1())
                .into(holder.imageView);
        // Cleared on every bind so a reused page keeps no earlier title.
        holder.title.setText("");
        // position is zero-based, so position 2 of 5 shows "3/5".
        holder.numIndicator.setText((position + 1) + "/" + size);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView title;
        TextView numIndicator;

        public BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.img_banner);
            title = view.findViewById(R.id.bannerTitle);
            numIndicator = view.findViewById(R.id.numIndicator);
        }
    }
}

/*
 * Binds one row's images as grid cells, each showing a caption and one of three status images, and
 * reports taps on a cell's frame through a DoClickListtener. An empty description drives every
 * choice. Such a cell shows the name alone and img_status2, and a tap calls onAdd. Otherwise the
 * caption is the name plus the description, and img_status3 is loaded from getImg2, or img_status1
 * is shown when that value is empty; a tap then calls onDetails.
 */
package com.peltemex.zmn.presentation.ui.baojie.Binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.ImgList;

import java.util.List;

public class BaojieDataAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Kept by reference, so items the caller adds to this list appear once notifyDataSetChanged is
     * called.
     */
    private List<ImgList> dataLists;


    public BaojieDataAdapter(Context mContext, List<ImgList> dataLists) {
        this.mContext = mContext;
        this.dataLists = dataLists;
    }

    @Override
    public int getCount() {
        return dataLists.size();
    }

    @Override
    public Object getItem(int position) {
        return dataLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ImgList data=dataLists.get(position);
        ViewHolder holder = null;
        //因为调用getCount()方法，我们只有根据getCount()的值，把相应布局进行动态的显示
        //需要convertView复用
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.item_baojie_data, null);
            //复用holder
            holder = new ViewHolder();
            holder.fl_img = (FrameLayout) convertView.findViewById(R.id.fl_img);
            holder.img_status1 = (ImageView) convertView.findViewById(R.id.img_status1);
            holder.img_status2 = (ImageView) convertView.findViewById(R.id.img_status2);
            holder.img_status3 = (ImageView) convertView.findViewById(R.id.img_status3);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            //复用holder
            holder = (ViewHolder) convertView.getTag();
        }
        //根据item填充显示数据
        final String desc=data.getDesc();
        if(TextUtils.isEmpty(desc)){
            holder.tv_name.setText(data.getName());
        }else{
            // Name and description are joined with no separator: name "A" and description "B" show
            // as "AB".
            holder.tv_name.setText(data.getName()+data.getDesc());
        }
        // All three images are hidden before one is chosen, because a recycled cell may still show
        // the status of the item it held before.
        holder.img_status1.setVisibility(View.GONE);
        holder.img_status2.setVisibility(View.GONE);
        holder.img_status3.setVisibility(View.GONE);
        if(TextUtils.isEmpty(desc)){
            holder.img_status2.setVisibility(View.VISIBLE);
        }else{
            if(!TextUtils.isEmpty(data.getImg2())){
                holder.img_status3.setVisibility(View.VISIBLE);
                // Glide loads the img2 value into img_status3 using this adapter's context.
                Glide.with(mContext).load(data.getImg2()).into(holder.img_status3);
            }else{
                holder.img_status1.setVisibility(View.VISIBLE);
            }
        }
        // desc is captured at bind time, so the branch taken on a click matches what the cell
        // currently shows.
        holder.fl_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(TextUtils.isEmpty(desc)){
                    doClickListtener.onAdd(view);
                }else{
                    doClickListtener.onDetails(view);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        public FrameLayout fl_img;
        public ImageView img_status1, img_status2, img_status3;
        public TextView tv_name;
    }
    /**
     * Callback for cell taps, set by the row adapter that owns this grid.
     */
    private DoClickListtener doClickListtener;

    public interface DoClickListtener {
        void onDetails(View view);

        void onAdd(View view);
    }

    public void setDoClickListtener(DoClickListtener doClickListtener) {
        this.doClickListtener = doClickListtener;
    }
}

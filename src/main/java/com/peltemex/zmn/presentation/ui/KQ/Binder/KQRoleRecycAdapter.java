/*
 * RecyclerView adapter that lists JobStatusList entries. Each row shows the entry's name and a
 * status icon that Glide loads: one image when isChoose is true and another when it is false. A
 * tap on btn_ly passes the entry's getDataId to the registered listener.
 */
package com.peltemex.zmn.presentation.ui.KQ.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.peltemex.zmn.R;
import com.peltemex.zmn.model.JobStatusList;

import java.util.List;

public class KQRoleRecycAdapter extends RecyclerView.Adapter<KQRoleRecycAdapter.ViewHolder> {
    private Context mContext;
    private List<JobStatusList> detailList;

    public static class ViewHolder extends RecyclerView.ViewHolder{
        ImageView img_status;
        TextView tvName;
        LinearLayout btn_ly;

        public ViewHolder(View view){
            super(view);
            img_status = (ImageView) view.findViewById(R.id.img_status);
            btn_ly = (LinearLayout) view.findViewById(R.id.btn_ly);
            tvName=(TextView) view.findViewById(R.id.tvName);

        }
    }
    /*
    初始化对象的函数
     */
    public KQRoleRecycAdapter(Context context, List<JobStatusList> userList) {


        this.mContext = context;
        this.detailList = userList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();// 返回的是数据源的长度
    }

    @Override
    public KQRoleRecycAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        //此处初始化自己定义的布局文件
        View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.kqgz_role_item, parent, false);


        return new KQRoleRecycAdapter.ViewHolder(view);

    }

    @Override
    public int getItemViewType(int position) {

        // Returning the position gives every row its own view type, so RecyclerView never reuses a
        // holder across positions and creates one per position. onCreateViewHolder ignores the
        // type and inflates the same layout for each.
        return position;
    }

    //设置每个item所要显示的内容
    @Override
    public void onBindViewHolder(final KQRoleRecycAdapter.ViewHolder holder, final int position) {
        final JobStatusList jobStatusList=detailList.get(position);

        holder.tvName.setText(jobStatusList.getName());

        // Both branches load an image, so a rebound row always shows the icon for the current
        // isChoose value.
        if(jobStatusList.isChoose()){
            Glide.with(mContext).load(R.mipmap.kqgz_user_k_y).into(holder.img_status);
        }else{
            Glide.with(mContext).load(R.mipmap.kqgz_user_n).into(holder.img_status);
        }


        holder.btn_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    // The data id is reported, not the adapter position, so the receiver has to
                    // find the entry by id.
                    listener.DateClick(view,jobStatusList.getDataId());
                }
            }
        });



    }


    public interface onItemClickListener {
        void DateClick(View v,int dataID);

    }

    private onItemClickListener listener;

    /**
     * The field is read at click time, so a listener set after binding still receives taps.
     */
    public void setonItemClickListener(onItemClickListener listener){
        this.listener = listener;
    }

}

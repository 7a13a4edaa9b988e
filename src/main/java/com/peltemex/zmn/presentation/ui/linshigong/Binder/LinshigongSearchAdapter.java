/*
 * Shows DataList entries as selectable rows in a RecyclerView and marks the row whose dataId
 * equals JiedaioAddChooseActivity.userId. Tapping a row's choose button writes the item's name,
 * dataId and type into that activity's static fields. It then redraws the whole list so the mark
 * moves. Button visibility depends on static AppContext.activityContext, and the second and third
 * texts depend on JiedaioAddChooseActivity.opType; both are read at bind time. Tapping the third
 * text reports the dataId to the userDetailsClick listener when one is set.
 */
package com.peltemex.zmn.presentation.ui.linshigong.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.application.AppContext;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.ui.linshigong.JiedaioAddChooseActivity;

import java.util.List;

public class LinshigongSearchAdapter extends RecyclerView.Adapter<LinshigongSearchAdapter.ViewHolder> {
    private Context mContext;
    private List<DataList> dataLists;
    public LinshigongSearchAdapter(Context mContext, List<DataList> dataLists) {
        this.mContext = mContext;
        this.dataLists = dataLists;
    }
    @Override
    public int getItemCount() { return dataLists.size(); }

    @Override
    public int getItemViewType(int position) { return position;  }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.linshigong_choose_item,parent,false);
        return new ViewHolder(view);    }
    //加载数据，当前位置-数据长度
    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        final DataList item = dataLists.get(position);
        holder.tv_name1.setText(item.getName());
        // The button shows only when activityContext equals this exact string. A null
        // activityContext throws NullPointerException here.
        if(AppContext.activityContext.equals("JiedaioAddChooseActivity")){
            holder.btn_choose.setVisibility(View.VISIBLE);
        }else{
            holder.btn_choose.setVisibility(View.GONE);
        }
        // opType 1 shows desc and str. Otherwise both are set to empty text, so a reused row keeps
        // none of its old text.
        if(JiedaioAddChooseActivity.opType==1){
            holder.tv_name2.setText(item.getDesc());
            holder.tv_name3.setText(item.getStr());
        }else{

            holder.tv_name2.setText("");
            holder.tv_name3.setText("");

        }

        // At most the rows whose dataId equals the static userId get choose_y; every other row
        // gets choose_n.
        if(item.getDataId() == JiedaioAddChooseActivity.userId){
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.choose_y));
        }else{
            holder.img_choose.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.choose_n));
        }

        holder.btn_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JiedaioAddChooseActivity.userName=item.getName();
                JiedaioAddChooseActivity.userId=item.getDataId();
                JiedaioAddChooseActivity.deptId=item.getType();
                // Rebinds every row, so the old selection loses its mark and the new one gains it.
                notifyDataSetChanged();
            }
        });
        holder.tv_name3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped while no listener has been set.
                if(userDetailsClick!=null){
                    userDetailsClick.userDetails(v,item.getDataId());
                }
            }
        });
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout btn_choose;
        ImageView img_choose;
        TextView tv_name1, tv_name2, tv_name3;

        public ViewHolder(View itemView) {
            super(itemView);//子项布局文件的根布局
            btn_choose=(LinearLayout)itemView.findViewById(R.id.btn_choose);
            img_choose = (ImageView) itemView.findViewById(R.id.img_choose);
            tv_name1 = (TextView) itemView.findViewById(R.id.tv_name1);
            tv_name2 = (TextView) itemView.findViewById(R.id.tv_name2);
            tv_name3 = (TextView) itemView.findViewById(R.id.tv_name3);

        }

    }
    public interface userDetailsClick {
        void userDetails(View view, int dataId);
    }
    /**
     * Shares its name with the interface. It stays null until setUserDetailsClick is called.
     */
    private userDetailsClick userDetailsClick;

    public void setUserDetailsClick(userDetailsClick userDetailsClick) {
        this.userDetailsClick = userDetailsClick;
    }
}

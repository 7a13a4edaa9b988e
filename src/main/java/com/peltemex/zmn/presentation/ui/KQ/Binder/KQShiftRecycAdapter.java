/*
 * RecyclerView adapter that shows TypeList names as selectable entries. The checked entry, where
 * getIsChecked is 1, gets bold black text and an aqua bar under it, and the others get normal
 * black_444 text and a bg_gray bar. A tap on a name only passes its getDataId to the listener. To
 * move the highlight, the caller has to change the checked values and notify the adapter.
 */
package com.peltemex.zmn.presentation.ui.KQ.Binder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TypeList;

import java.util.List;

public class KQShiftRecycAdapter extends RecyclerView.Adapter<KQShiftRecycAdapter.ViewHolder> {
    private Context mContext;
    private List<TypeList> detailList;

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_name;
        View bg_heng;


        public ViewHolder(View view){
            super(view);
            tv_name=(TextView)view.findViewById(R.id.tv_name);
            bg_heng=(View)view.findViewById(R.id.bg_heng);

        }
    }
    /*
    初始化对象的函数
     */
    public KQShiftRecycAdapter(Context context, List<TypeList> userList) {


        this.mContext = context;
        this.detailList = userList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();// 返回的是数据源的长度
    }

    @Override
    public KQShiftRecycAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        //此处初始化自己定义的布局文件
        View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.kq_shift_list, parent, false);


        return new KQShiftRecycAdapter.ViewHolder(view);

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between rows.
        // onCreateViewHolder inflates kq_shift_list for every type.
        return position;
    }

    //设置每个item所要显示的内容
    @Override
    public void onBindViewHolder(final KQShiftRecycAdapter.ViewHolder holder, final int position) {
        final TypeList typeList=detailList.get(position);

        holder.tv_name.setText(typeList.getName());
        // Only the exact value 1 counts as checked, so 0, 2 or any other value is drawn unchecked.
        if(typeList.getIsChecked()==1){
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black));
            // Both branches set the colour, typeface and bar, so a rebound row shows nothing left
            // over from its previous state.
            holder.tv_name.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
            holder.bg_heng.setBackgroundColor(mContext.getResources().getColor(R.color.aqua));
        }else{
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.black_444));
            holder.tv_name.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
            holder.bg_heng.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray));
        }

        // The click does not change isChecked or redraw, and with no listener set the tap has no
        // effect.
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.Choose(view,typeList.getDataId());
                }

            }
        });



    }


    public interface onItemClickListener {
        /**
         * dataId is the tapped entry's getDataId, not its position in the list.
         */
        void Choose(View v,int dataId);

    }

    private onItemClickListener listener;
    public void setonItemClickListener(onItemClickListener listener){
        this.listener = listener;
    }
}

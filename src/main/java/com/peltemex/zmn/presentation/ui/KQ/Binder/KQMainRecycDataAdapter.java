/*
 * RecyclerView adapter that draws one cell per DataList, showing its getStr text and colouring the
 * cell from getColorValue. A tap on a cell passes that item's getDesc value to the registered
 * onItemClickListener. The list given to the constructor is kept by reference, so changes the
 * caller makes to it appear after a notify call.
 */
package com.peltemex.zmn.presentation.ui.KQ.Binder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder.KQGZUserContentAdapter;

import java.util.List;

//竖着里面的ADApter

public class KQMainRecycDataAdapter extends RecyclerView.Adapter<KQMainRecycDataAdapter.ViewHolder> {


    private Context mContext;
    private List<DataList> detailList;
    private KQGZUserContentAdapter usercontenAdapter;

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_str;
        LinearLayout ll_str;
        LinearLayout content_ly;
        /**
         * Read once when the holder is created, before any bind changes ll_str, so it always holds
         * the layout's own background.
         */
        Drawable defaultBg;


        public ViewHolder(View view){
            super(view);
            content_ly=(LinearLayout)view.findViewById(R.id.content_ly);
            ll_str=(LinearLayout)view.findViewById(R.id.ll_str);
            defaultBg = ll_str.getBackground();
            tv_str = (TextView) view.findViewById(R.id.tv_str);

        }
    }
    /*
    初始化对象的函数
     */
    public KQMainRecycDataAdapter(Context context,List<DataList> userList) {


        this.mContext = context;
        // The reference is stored as given. KQMainDataAdapter fills this same list after it has
        // attached the adapter.
        this.detailList = userList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();// 返回的是数据源的长度
    }

    @Override
    public KQMainRecycDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        //此处初始化自己定义的布局文件
        View view =  LayoutInflater.from(parent.getContext()).inflate(R.layout.kq_main_content, parent, false);


        return new KQMainRecycDataAdapter.ViewHolder(view);

    }


    //设置每个item所要显示的内容
    @Override
    public void onBindViewHolder(final KQMainRecycDataAdapter.ViewHolder holder, final int position) {
        final DataList dataList=detailList.get(position);

        holder.tv_str.setText(dataList.getStr());
        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws
        // IllegalArgumentException on other text. An empty value restores the background ll_str
        // had from its layout.
        if(!TextUtils.isEmpty(dataList.getColorValue())){
            holder.ll_str.setBackground(new ColorDrawable(Color.parseColor(dataList.getColorValue())));
        } else {
            holder.ll_str.setBackground(holder.defaultBg);
        }
        // The listener field is read when the tap happens, so a listener set after binding still
        // gets the click. While it is null, taps do nothing.
        holder.content_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(listener!=null){
                   listener.click(v,dataList.getDesc());
               }

            }
        });



    }


    /*
    点击的监听接口
     */
    public interface onItemClickListener {
        /**
         * desc is taken from the bound DataList's getDesc.
         */
        void click(View v,String desc);

    }

    private onItemClickListener listener;

    /**
     * Replaces any earlier listener, and the new one takes effect for every cell that is already
     * bound.
     */
    public void setonItemClickListener(onItemClickListener listener){
        this.listener = listener;

    }

}

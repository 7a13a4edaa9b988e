/*
 * Supplies ViewPager2 pages, and each page shows a grid of the twelve month labels "1月" to "12月"
 * through a new MonthAdapter. The page count is Integer.MAX_VALUE, so the pager can be swiped
 * almost without end while every page shows the same months. A month tap comes from MonthAdapter
 * as the month number and is passed on to the OperMClickListener set here.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.peltemex.zmn.Diy.MyGridView;
import com.peltemex.zmn.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择月份 适配器
 */
public class ViewPagerAdapter extends RecyclerView.Adapter<ViewPagerAdapter.ViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Refers to the adapter of the last bound page; each bind replaces it.
     */
    private MonthAdapter monthAdapter;
    private ViewPager2 viewPager2;
    private OperMClickListener operMClickListener;

    public ViewPagerAdapter(Context context, ViewPager2 viewPager2) {
        this.mInflater = LayoutInflater.from(context);
        this.viewPager2 = viewPager2;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // Every position binds the same twelve months, so the page index carries no month data
        // here.
        return Integer.MAX_VALUE; //页数设为最大值
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        MyGridView mGV;

        ViewHolder(View itemView) {
            super(itemView);
            this.mGV = (MyGridView) itemView.findViewById(R.id.gv);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.kqgz_recycleview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A fresh list and a fresh MonthAdapter are built on every bind.
        List<String> list=new ArrayList<>();
        // i runs from 1 to 12, giving the labels "1月" to "12月".
        for (int i=1;i<13;i++){
            String s=i+"月";
            list.add(s);
        }

        monthAdapter=new MonthAdapter(mContext,list);

        holder.mGV.setAdapter(monthAdapter);
        monthAdapter.notifyDataSetChanged();

        monthAdapter.setOperClickListener(new MonthAdapter.OperClickListener() {
            @Override
            public void click(View v, int p) {
                // p is the month number, 1 to 12 for these labels, as parsed by MonthAdapter.
                if (operMClickListener!=null){
                    operMClickListener.click(v,p);
                }

            }
        });





    }


    /**
     点击回调接口
     */
    public void setOperMClickListener(OperMClickListener operMClickListener) {
        // Applies to pages bound both before and after this call, since each page's callback reads
        // the field at click time.
        this.operMClickListener = operMClickListener;
    }

    //viewpager的按钮点击事件
    public interface OperMClickListener {
        void click(View v, int p);
    }
}

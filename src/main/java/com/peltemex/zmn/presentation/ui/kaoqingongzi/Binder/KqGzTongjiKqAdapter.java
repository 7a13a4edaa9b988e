/*
 * Fills a ListView table with up to four columns per entry: name, keyStr, valueStr and str.
 * Whether the fourth column shows depends on static showClock flags in two activities, read each
 * time a row is bound. Rows whose dataId is 0 get a gray background and bold text, and ignore
 * taps. Other rows get the layout's own background back and report their desc when tapped.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.KqGzTongjiActivity;
import com.peltemex.zmn.presentation.ui.kaoqingongzi.KqGzTongjiExamineActivity;

import java.util.List;

public class KqGzTongjiKqAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> dataList;

    public KqGzTongjiKqAdapter(Context mContext, List<DataList> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final DataList dataList_item = dataList.get(position);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewHolder holder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.kq_gz_tongji_kq_item, null);
            holder = new ViewHolder();
            holder.btn_ly = view.findViewById(R.id.btn_ly);
            // Saves the layout's own background once for each inflated view. Rows with a nonzero
            // dataId can then restore it after a reused view was turned gray.
            holder.defaultBg = holder.btn_ly.getBackground();

            holder.tvName1 = view.findViewById(R.id.tvName1);
            holder.tvName2 = view.findViewById(R.id.tvName2);
            holder.tvName3 = view.findViewById(R.id.tvName3);
            holder.tvName4 = view.findViewById(R.id.tvName4);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvName1.setText(dataList_item.getName());
        holder.tvName2.setText(dataList_item.getKeyStr());
        holder.tvName3.setText(dataList_item.getValueStr());

        // The two static flags are read only while binding. Changing one leaves rows already on
        // screen as they are until they are bound again, for example after notifyDataSetChanged.
        // Either flag being 1 shows the column.
        if(KqGzTongjiActivity.showClock ==1 || KqGzTongjiExamineActivity.showClock ==1){
            holder.tvName4.setVisibility(View.VISIBLE);
        }else{
            holder.tvName4.setVisibility(View.GONE);
        }
        // The text is set even when the column is hidden, so it is ready if the flag changes
        // before the next bind.
        holder.tvName4.setText(dataList_item.getStr());


        // For example, dataId 0 gives a gray background and bold text in all four columns, while
        // dataId 5 gets the saved background and plain text. Each branch sets every property
        // because views are reused between rows.
        if(dataList_item.getDataId() ==0){
            holder.btn_ly.setBackground(mContext.getResources().getDrawable(R.color.gray_bg));
            holder.tvName1.getPaint().setFakeBoldText(true);
            holder.tvName2.getPaint().setFakeBoldText(true);
            holder.tvName3.getPaint().setFakeBoldText(true);
            holder.tvName4.getPaint().setFakeBoldText(true);
        }else{
            holder.btn_ly.setBackground(holder.defaultBg);
            holder.tvName1.getPaint().setFakeBoldText(false);
            holder.tvName2.getPaint().setFakeBoldText(false);
            holder.tvName3.getPaint().setFakeBoldText(false);
            holder.tvName4.getPaint().setFakeBoldText(false);
        }

        holder.btn_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a positive dataId passes this check, so rows with dataId 0 ignore taps even
                // when a listener is registered.
                if(listener !=null && dataList_item.getDataId() >0){
                    listener.DataClick(v,dataList_item.getDesc());
                }
            }
        });
        return view;
    }

    class ViewHolder {
        LinearLayout  btn_ly;
        /**
         * Holds the layout's original background, saved once when the view was inflated.
         */
        Drawable defaultBg;
        TextView tvName1, tvName2,tvName3,tvName4;
    }

    private onItemClickListener listener;
    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }
    public interface onItemClickListener {
        void DataClick(View view,String desc);
    }
}

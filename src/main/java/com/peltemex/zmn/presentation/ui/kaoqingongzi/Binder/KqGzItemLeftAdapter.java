/*
 * Fills the left-hand label column of a ListView. Each entry shows its name, with its typeName on
 * a second line when that is non-empty. The text uses the entry's own colour value, or black_3
 * when there is none. A tap on the label passes the entry's dataId to the registered
 * onDialogClickListener. updateListView swaps in a new list and redraws.
 */
package com.peltemex.zmn.presentation.ui.kaoqingongzi.Binder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.HashMap;
import java.util.List;

public class KqGzItemLeftAdapter extends BaseAdapter {
    private Context mContext;
    private List<DataList> list = null;

    public KqGzItemLeftAdapter(Context mContext, List<DataList> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Replaces the reference instead of merging. notifyDataSetChanged then makes the ListView call
     * getCount and getView again against the new list.
     */
    public void updateListView(List<DataList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {   return this.list.size();  }
    @Override
    public Object getItem(int position) { return list.get(position);  }
    @Override
    public long getItemId(int position) {  return position;  }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        final DataList listDate = list.get(position);
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.kq_gz_item_left, null);
            holder.tv_1 =(TextView)view.findViewById(R.id.tv_left);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        String name = listDate.getName();
        // TextUtils.isEmpty treats null and "" alike. For example, name "A" with typeName "B"
        // gives "A\nB", while a null typeName leaves just "A".
        if(!TextUtils.isEmpty(listDate.getTypeName())){
            name = name +"\n" +listDate.getTypeName();
        }
        holder.tv_1.setText(name);

        // The colour value must be in a format Color.parseColor accepts, such as "#RRGGBB", or
        // parseColor throws IllegalArgumentException. Both branches set a colour so a reused view
        // never keeps the last row's colour.
        if(!TextUtils.isEmpty(listDate.getColorValue())){
            holder.tv_1.setTextColor(Color.parseColor(listDate.getColorValue()));
        }else {
            holder.tv_1.setTextColor(mContext.getResources().getColor(R.color.black_3));
        }

        holder.tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so setonDialogClickListener must be
                // called before any label can be tapped.
                DialogListener.Detail(listDate.getDataId());
            }
        });
        return view;
    }
    static final class ViewHolder {
        TextView tv_1 ;
    }

    private onDialogClickListener DialogListener;
    public void setonDialogClickListener(onDialogClickListener listener) {
        this.DialogListener = listener;
    }
    public interface onDialogClickListener {
        void Detail(int dataId);
    }

    private static HashMap<Integer, Boolean> isSelected;
}

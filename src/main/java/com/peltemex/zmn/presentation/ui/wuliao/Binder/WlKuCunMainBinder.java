/*
 * Binds each DataList in a multitype RecyclerView list to a row showing its name, time text and
 * the text from getStr. onCreateViewHolder inflates the row once per view holder and caches its
 * three TextViews, and onBindViewHolder then only copies the item's strings into them.
 */
package com.peltemex.zmn.presentation.ui.wuliao.Binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Stock row (DataList): name, time and the quantity text.
 */
public class WlKuCunMainBinder extends ItemViewBinder<DataList, WlKuCunMainBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, with parent used
        // only for its layout params.
        View view = inflater.inflate(R.layout.wl_kucun_main_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DataList item) {
        holder.tv_name.setText(item.getName());
        holder.tv_timeStr.setText(item.getTimeStr());
        holder.tv_str.setText(item.getStr());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_timeStr;
        TextView tv_str;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_timeStr = itemView.findViewById(R.id.tv_timeStr);
            tv_str = itemView.findViewById(R.id.tv_str);
        }
    }
}

/*
 * Binds one RenshiList to a staff row through the MultiType ItemViewBinder. onCreateViewHolder
 * inflates item_staff_main, the holder finds its three TextViews once, and onBindViewHolder fills
 * them from the item on each bind.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.RenshiList;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One staff member of the department list: name, job status and join date.
 */
public class StaffMainBinder extends ItemViewBinder<RenshiList, StaffMainBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated against parent without attaching, so the row gets the RecyclerView's layout
        // params and the RecyclerView adds it itself.
        return new ViewHolder(inflater.inflate(R.layout.item_staff_main, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull RenshiList item) {
        // All three texts are set on every bind, so a reused holder never keeps the previous
        // person's values.
        holder.mName.setText(item.getRealName());
        holder.mStatus.setText(item.getJobStatusStr());
        holder.mJoinDate.setText(item.getJoinDateStr());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;
        TextView mStatus;
        TextView mJoinDate;

        ViewHolder(View view) {
            super(view);
            mName = (TextView) view.findViewById(R.id.tv_name);
            mStatus = (TextView) view.findViewById(R.id.tv_status);
            mJoinDate = (TextView) view.findViewById(R.id.tv_date);
        }
    }
}

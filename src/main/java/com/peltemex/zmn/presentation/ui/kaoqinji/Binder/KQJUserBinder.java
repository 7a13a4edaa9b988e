/*
 * Binds DataList records to RecyclerView rows through MultiType's ItemViewBinder.
 * onCreateViewHolder inflates item_kqj_user and caches its views in a ViewHolder, and
 * onBindViewHolder then fills the name and account texts and picks the mark from isChecked.
 */
package com.peltemex.zmn.presentation.ui.kaoqinji.Binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One person of an attendance machine's user list: name, account and whether the person is on the
 * machine (isChecked 1).
 */
public class KQJUserBinder extends ItemViewBinder<DataList, KQJUserBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches rows itself, while passing the
        // parent keeps the layout's size attributes.
        View view = inflater.inflate(R.layout.item_kqj_user, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull DataList item) {
        holder.tv_realName.setText(item.getRealName());
        holder.tv_userName.setText(item.getUserName());
        // Any isChecked other than 1, including 0, shows f_no. The image is set on every bind so
        // that a recycled row never keeps another person's mark.
        holder.img_choose.setImageResource(item.getIsChecked() == 1 ? R.mipmap.f_yes : R.mipmap.f_no);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_realName;
        TextView tv_userName;
        ImageView img_choose;

        /**
         * The three views are found once per created row and reused by every later bind of that
         * row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tv_realName = itemView.findViewById(R.id.tv_realName);
            tv_userName = itemView.findViewById(R.id.tv_userName);
            img_choose = itemView.findViewById(R.id.img_choose);
        }
    }
}

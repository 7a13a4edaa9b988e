/*
 * Binds each DataList in detailList to one item_month_chidao row and keeps one TextWatcher per
 * EditText, stored in the view's tag so a recycled holder can drop it before rebinding. Edits go
 * out through the single listener set by setonItemClickListener. The listener is read on each
 * edit, so it can be set after the rows are bound; while it is null, edits are ignored.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.kaoqin.month.Binder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.DataList;

import java.util.List;

/**
 * Late / early-leave rows of one day: per shift the label and an editable number of minutes. Each
 * edit is reported through Check with the row's normal work time ("hours:minutes" in
 * workHourStr) split into hours and minutes.
 */
public class ChidaoRecycAdapter extends RecyclerView.Adapter<ChidaoRecycAdapter.ViewHolder> {

    private Context mContext;
    private List<DataList> detailList;
    /**
     * Null until setonItemClickListener is called; afterTextChanged checks it on every edit.
     */
    private onItemClickListener listener;

    public interface onItemClickListener {
        void Check(Context context, int position, String time, int hour, int minute);
    }

    public ChidaoRecycAdapter(Context mContext, List<DataList> detailList) {
        this.mContext = mContext;
        this.detailList = detailList;
    }

    @Override
    public int getItemCount() {
        return detailList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_shiftName;
        EditText ed_time;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_shiftName = (TextView) itemView.findViewById(R.id.tv_shiftName);
            ed_time = (EditText) itemView.findViewById(R.id.ed_time);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_month_chidao, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DataList bean = detailList.get(position);
        // drop the watcher of the row this holder showed before
        if (holder.ed_time.getTag() instanceof TextWatcher) {
            holder.ed_time.removeTextChangedListener((TextWatcher) holder.ed_time.getTag());
        }
        holder.tv_name.setText(bean.getName());
        holder.tv_shiftName.setText(bean.getShiftName());
        // Runs after the old watcher is removed and before the new one is added, so filling the
        // field from the data fires no Check call.
        holder.ed_time.setText(bean.getTimeStr());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    int hour = 0;
                    int minute = 0;
                    String workHourStr = bean.getWorkHourStr();
                    if (!TextUtils.isEmpty(workHourStr) && workHourStr.contains(":")) {
                        hour = Integer.parseInt(workHourStr.substring(0, workHourStr.indexOf(":")));
                        minute = Integer.parseInt(workHourStr.substring(workHourStr.indexOf(":") + 1));
                    }
                    // position is the one captured at bind time, and the text is passed trimmed,
                    // so " 15 " arrives as "15".
                    listener.Check(mContext, position, s.toString().trim(), hour, minute);
                }
            }
        };
        holder.ed_time.addTextChangedListener(watcher);
        // The next onBindViewHolder reads this tag to remove the watcher; without it, each rebind
        // would stack another watcher on the same field.
        holder.ed_time.setTag(watcher);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }
}

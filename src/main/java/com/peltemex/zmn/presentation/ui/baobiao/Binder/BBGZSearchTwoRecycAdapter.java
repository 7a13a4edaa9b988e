/*
 * Shows JobStatusList entries in a RecyclerView as bb_item_search rows holding each entry's name.
 * The RecyclerView asks onCreateViewHolder for new rows, whose ViewHolder looks up tv_name once,
 * and onBindViewHolder writes the name for a position into a new or recycled holder. The item
 * count and the names come from the constructor's list as it stands at each call.
 */
package com.peltemex.zmn.presentation.ui.baobiao.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.JobStatusList;

import java.util.List;

/**
 * 搜索页已选职务或职级，每项显示 name。
 */
public class BBGZSearchTwoRecycAdapter extends RecyclerView.Adapter<BBGZSearchTwoRecycAdapter.ViewHolder> {

    private Context mContext;
    private List<JobStatusList> list;

    public BBGZSearchTwoRecycAdapter(Context context, List<JobStatusList> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bb_item_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding sets text only, so this single call fully resets a recycled holder.
        holder.tv_name.setText(list.get(position).getName());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}

/*
 * Binds a list of TypeList entries into rows of the kqgz_daka_paiban_item layout, showing only
 * each entry's name. The list is held by reference and its size is the row count; a listener can
 * be stored through setonItemClickListener.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.TypeList;

import java.util.List;

public class DakaPaiBanRecycAdapter extends RecyclerView.Adapter<DakaPaiBanRecycAdapter.ViewHolder> {
    private List<TypeList> beanList;
    private Context mContext;
    private onItemClickListener listener;

    public DakaPaiBanRecycAdapter(Context mContext, List<TypeList> beanList) {
        this.mContext = mContext;
        this.beanList = beanList;
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.kqgz_daka_paiban_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Name is the only field shown; position must be within the list's current size.
        holder.tv_name.setText(beanList.get(position).getName());

    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public interface onItemClickListener {
        void onItemClickListener(View view, int position);
    }

    /**
     * Caches the single name view per inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);

        }

    }
}

/*
 * Fills kq_item_item rows with one line of text per ContentList entry, built as its key followed
 * by a full-width colon and its value. A click listener can be registered, but binding attaches no
 * click handling to the rows. The list passed in is kept by reference and read on every count and
 * bind.
 */
package com.peltemex.zmn.presentation.ui.KQ.Binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.ContentList;

import java.util.List;

public class KQItemRecycAdapter extends RecyclerView.Adapter<KQItemRecycAdapter.ViewHolder> {

    private onItemClickListener listener;
    public interface onItemClickListener {
        void onItemClickListener(View view, int position, String fileUrl);
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Kept as given, not copied; a null list fails on the first getItemCount call.
     */
    private List<ContentList> beanList;
    private Context mContext;
    public KQItemRecycAdapter(Context context, List<ContentList> list) {
        mContext = context;
        this.beanList = list;
    }
    @Override
    public int getItemCount() {
        return beanList.size();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false since RecyclerView adds the view to parent itself.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.kq_item_item, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_name.setText(beanList.get(position).getKeyStr() + "\uff1a" +
                beanList.get(position).getValueStr());
    }

    /**
     * Caches the single TextView so each bind only sets its text.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        public ViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
        }
    }

}

/*
 * RecyclerView adapter whose rows edit, in place, the ItemList objects of the list it is given.
 * Each holder attaches one TextWatcher when it is created and points it at the item it is bound
 * to. What the user types ends up in that item's desc, and the caller reads the edited values from
 * its own list.
 */
package com.peltemex.zmn.presentation.ui.deptmanage.yuangong.Binder;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltemex.zmn.R;
import com.peltemex.zmn.model.ItemList;

import java.util.List;

/**
 * Editable text items of a custom staff-file section: each row shows the name (with the required
 * mark when isMust is 1) and writes what is typed back into the item's desc.
 */
public class StaffRecycAdapter extends RecyclerView.Adapter<StaffRecycAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference: edits go into the caller's ItemList objects.
     */
    private List<ItemList> itemList;

    public StaffRecycAdapter(Context mContext, List<ItemList> itemList) {
        this.mContext = mContext;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_staff_recyc, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder's item is switched before the text is set, so the watcher writes to the row
        // now shown.
        holder.item = itemList.get(position);
        holder.mName.setText(holder.item.getName());
        // INVISIBLE rather than GONE keeps the mark's space, so names line up whether or not the
        // item is required.
        holder.mMust.setVisibility(holder.item.getIsMust() == 1 ? View.VISIBLE : View.INVISIBLE);
        holder.mDesc.setText(holder.item.getDesc());
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mMust;
        TextView mName;
        EditText mDesc;
        /**
         * The item this row edits; null until the first bind.
         */
        ItemList item;

        ViewHolder(View view) {
            super(view);
            mMust = (ImageView) view.findViewById(R.id.xx_img);
            mName = (TextView) view.findViewById(R.id.tv_name);
            mDesc = (EditText) view.findViewById(R.id.ed_desc);
            // Added once per holder, not per bind, so a reused row never carries several watchers
            // writing to different items.
            mDesc.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Skips text changes that arrive before any bind.
                    if (item != null) {
                        item.setDesc(s.toString());
                    }
                }
            });
        }
    }
}

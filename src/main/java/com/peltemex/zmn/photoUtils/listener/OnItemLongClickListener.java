package com.peltemex.zmn.photoUtils.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Supplies holder, position and pressed view together, so implementers need no lookup.
 */
public interface OnItemLongClickListener {
    /**
     * longClick
     *
     * @param holder
     * @param position
     * @param v
     */
    void onItemLongClick(RecyclerView.ViewHolder holder, int position, View v);
}

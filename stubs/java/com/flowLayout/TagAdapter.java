/*
 * Stand-in for TagAdapter of the copied module com.flowLayout (not in the tree, served by no
 * registry). Written from the app's calls: new TagAdapter<String>(list) { getView(parent, position,
 * item) } handed to TagFlowLayout.setAdapter, which asks it for one view per item.
 */
package com.flowLayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> data;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}

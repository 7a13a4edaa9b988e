/*
 * Stand-in for TagFlowLayout of the copied module com.flowLayout (not in the tree, served by no
 * registry). Written from the app's calls: a FlowLayout (bound from the layout) filled from a
 * TagAdapter by setAdapter; onChanged() builds the tag views again from the adapter (the screens
 * call it after changing the line limit with setMaxLine).
 */
package com.flowLayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        onChanged();
    }

    public void onChanged() {
        removeAllViews();
        if (adapter != null) {
            addTags(adapter);
        }
    }

    private <T> void addTags(TagAdapter<T> adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
    }
}

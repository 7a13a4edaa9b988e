package com.peltemex.zmn.Diy;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView for use inside a ScrollView: it measures itself at the full height of all its items,
 * so the ScrollView does the scrolling. Inside a HorizontalScrollView (its width not bounded) it
 * also measures itself at the full width of all its items, so every item is laid out and the
 * HorizontalScrollView scrolls them sideways.
 */
public class ScrollRecyclerView extends RecyclerView {

    public ScrollRecyclerView(Context context) {
        super(context);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = expandSpec;
        }
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

/*
 * Turns taps on a RecyclerView into item clicks without consuming any touches. Every intercepted
 * event goes to a GestureDetector, and a recognized single tap over a child view reports that
 * child and its adapter position.
 */
package com.i100c.openlib.common.base.inters;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports a single tap on a RecyclerView item as onItemClick(itemView, adapterPosition).
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final OnItemClickListener mListener;
    private final GestureDetector mGestureDetector;

    public RecyclerItemClickListener(Activity activity, OnItemClickListener listener) {
        mListener = listener;
        mGestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true here is what makes the detector's onTouchEvent return true when a
                // single tap completes.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView view, MotionEvent e) {
        View child = view.findChildViewUnder(e.getX(), e.getY());
        if (child != null && mListener != null && mGestureDetector.onTouchEvent(e)) {
            // The position can be RecyclerView.NO_POSITION (-1) when the child no longer maps to
            // an adapter entry.
            mListener.onItemClick(child, view.getChildAdapterPosition(child));
        }
        // Never intercepting leaves scrolling and the children's own click handling untouched.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}

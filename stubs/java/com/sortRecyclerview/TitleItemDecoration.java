/*
 * Stand-in for TitleItemDecoration of the copied module com.sortRecyclerview (not in the tree,
 * served by no registry). Written from the app's calls: added to the chooser's RecyclerView with
 * the same list the adapter shows; above the first row of each index letter it leaves a strip and
 * draws the letter in it. The list is read at drawing time, so in-place changes are followed.
 */
package com.sortRecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class TitleItemDecoration extends RecyclerView.ItemDecoration {

    private final List<SortModel> data;
    private final int titleHeight;
    private final Paint background = new Paint();
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TitleItemDecoration(Context context, List<SortModel> data) {
        this.data = data;
        float density = context.getResources().getDisplayMetrics().density;
        titleHeight = (int) (30 * density);
        background.setColor(Color.rgb(0xF0, 0xF0, 0xF0));
        text.setColor(Color.DKGRAY);
        text.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    private boolean startsGroup(int position) {
        if (position < 0 || position >= data.size()) {
            return false;
        }
        return position == 0 || !data.get(position).getLetters().equals(data.get(position - 1).getLetters());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, startsGroup(parent.getChildAdapterPosition(view)) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) {
                int bottom = child.getTop();
                c.drawRect(parent.getPaddingLeft(), bottom - titleHeight,
                        parent.getWidth() - parent.getPaddingRight(), bottom, background);
                c.drawText(data.get(position).getLetters(), parent.getPaddingLeft() + titleHeight / 2f,
                        bottom - (titleHeight - text.getTextSize()) / 2, text);
            }
        }
    }
}

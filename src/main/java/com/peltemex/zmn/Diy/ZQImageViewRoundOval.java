/*
 * Clips the image to the oval that fills the view bounds.
 */
package com.peltemex.zmn.Diy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its image clipped to an oval: a circle when the view is square.
 */
public class ZQImageViewRoundOval extends ImageView {

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();

    public ZQImageViewRoundOval(Context context) {
        super(context);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw from the current size, so it follows any resize.
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addOval(mRect, Path.Direction.CW);
        // save and restore limit the clip to this draw, so it does not carry over to later drawing
        // on the same canvas.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}

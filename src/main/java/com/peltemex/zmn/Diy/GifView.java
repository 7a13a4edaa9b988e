/*
 * Plays a GIF decoded into a Movie. Each draw picks the frame from elapsed uptime and then
 * invalidates again, so frames keep coming while the view is drawn. onMeasure takes the movie's
 * own size within the parent's limits.
 */
package com.peltemex.zmn.Diy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays an animated GIF from a raw resource, looping.
 */
public class GifView extends View {

    private Movie mMovie;
    /**
     * Uptime of the first frame drawn. A value of 0 restarts the clock on the next draw.
     */
    private long mStart;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Movie draws only on a software canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setMovieResource(int resId) {
        InputStream is = getResources().openRawResource(resId);
        try {
            mMovie = Movie.decodeStream(is);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
        // Restarts the new animation at its first frame. requestLayout runs because the movie's
        // size may differ.
        mStart = 0;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMovie == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(resolveSize(mMovie.width(), widthMeasureSpec),
                    resolveSize(mMovie.height(), heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMovie == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (mStart == 0) {
            mStart = now;
        }
        // A zero duration would make the modulo below divide by zero, so 1000 ms is used instead.
        int duration = mMovie.duration() > 0 ? mMovie.duration() : 1000;
        // Elapsed time modulo duration loops the animation: 2500 ms into a 1000 ms GIF shows the
        // frame at 500 ms.
        mMovie.setTime((int) ((now - mStart) % duration));
        mMovie.draw(canvas, 0, 0);
        invalidate();
    }
}

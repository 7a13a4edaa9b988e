package com.peltemex.zmn.roundimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Base of the shaped image views: the image is drawn clipped to roundPath, and when borderWidth
 * is above 0 a border is stroked along borderPath. A subclass builds both paths for the current
 * size in initRoundPath and initBorderPath.
 */
public abstract class AbsRoundImageView extends ImageView {

    protected final Path roundPath = new Path();
    protected final Path borderPath = new Path();
    protected float borderWidth;
    protected int borderColor = Color.WHITE;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AbsRoundImageView(Context context) {
        this(context, null);
    }

    public AbsRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets up the border paint. The project declares no attributes of its own for these views, so
     * attrs brings nothing here and the border stays at width 0.
     */
    protected void initAttrs(AttributeSet attrs) {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
    }

    /** Builds roundPath for the current size. */
    protected abstract void initRoundPath();

    /** Builds borderPath for the current size. */
    protected abstract void initBorderPath();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        initRoundPath();
        initBorderPath();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(roundPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            canvas.drawPath(borderPath, borderPaint);
        }
    }
}

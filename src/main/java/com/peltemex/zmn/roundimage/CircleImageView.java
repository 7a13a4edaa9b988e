/*
 * Draws an image view clipped to a circle with a circular border, by building the circle shapes
 * the base class uses as its round and border paths, and measures itself as a square.
 */
package com.peltemex.zmn.roundimage;

import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * 圆形图片
 */
public class CircleImageView extends AbsRoundImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.initAttrs(attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Using the larger side means a view measured at 120x80 becomes 120x120.
        int size = Math.max(getMeasuredWidth(), getMeasuredHeight());
        /*
         * 如果只有一个方向指定了具体值，则另一个方向会以该尺寸进行测量；
         * 如果两个方向都没有具体限定，则需要取最大的一个边进行测量
         */
        setMeasuredDimension(size, size);
    }

    @Override
    protected void initRoundPath() {
        roundPath.reset();
        int w = getWidth();
        int h = getHeight();
        // The radius comes from the shorter side so the circle fits, e.g. 120x100 gives radius 50
        // centered at (60, 50).
        float r = Math.min(w, h) * 0.5f;
        roundPath.addCircle(w * 0.5f, h * 0.5f, r, Path.Direction.CW);
    }

    @Override
    protected void initBorderPath() {
        borderPath.reset();
        // Shrinking the radius by half the border width pulls the border circle inward, e.g. a
        // 100x100 view with borderWidth 4 gets radius 50 - 2 = 48.
        float halfWidth = borderWidth * 0.5f;
        int w = getWidth();
        int h = getHeight();
        float r = Math.min(w, h) * 0.5f;
        borderPath.addCircle(w * 0.5f, h * 0.5f, r - halfWidth, Path.Direction.CW);
    }
}

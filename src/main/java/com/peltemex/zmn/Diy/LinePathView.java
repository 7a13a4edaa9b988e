/*
 * Records finger strokes and renders them as a signature image. onTouchEvent grows mPath while the
 * finger is down. On lift it paints the stroke into cacheBitmap through cacheCanvas and empties
 * the path. onDraw shows the cached strokes plus the stroke in progress. onSizeChanged must have
 * run with a nonzero size before strokes can be kept, and save writes cacheBitmap, optionally
 * cropped by clearBlank to the drawn area plus a margin.
 */
package com.peltemex.zmn.Diy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Signature pad: draws the path of the finger and saves the drawing as a PNG image.
 */
public class LinePathView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds only the stroke being drawn now; finished strokes live in cacheBitmap.
     */
    private final Path mPath = new Path();
    private Bitmap cacheBitmap;
    private Canvas cacheCanvas;
    /**
     * Last touch point, used as the curve's control point for the next move.
     */
    private float mX, mY;
    // True once a stroke has been drawn since the last clear().
    private boolean isTouched = false;

    public LinePathView(Context context) {
        this(context, null);
    }

    public LinePathView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinePathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(10);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // A new blank bitmap replaces the old one on each size change, so earlier strokes are
            // lost when the view is resized.
            cacheBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            cacheCanvas = new Canvas(cacheBitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, null);
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.moveTo(x, y);
                mX = x;
                mY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Curves toward the midpoint of the last and new points, with the last point as
                // control, which smooths the line: last (10,10) and new (20,30) give
                // quadTo(10,10,15,20).
                mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
                mX = x;
                mY = y;
                // Only a move sets the flag, so a tap without movement does not count as drawn.
                isTouched = true;
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(x, y);
                if (cacheCanvas != null) {
                    // Without a cache canvas the finished stroke is dropped when the path is reset
                    // below.
                    cacheCanvas.drawPath(mPath, mPaint);
                }
                mPath.reset();
                break;
        }
        invalidate();
        return true;
    }

    /** Wipes the drawing. */
    public void clear() {
        if (cacheBitmap != null) {
            cacheBitmap.eraseColor(Color.TRANSPARENT);
        }
        mPath.reset();
        isTouched = false;
        invalidate();
    }

    public boolean getTouched() {
        return isTouched;
    }

    /**
     * Writes the drawing to path as a PNG. With clearBlank, the empty border around the strokes is
     * cut off, leaving blank pixels of margin on each side.
     */
    public void save(String path, boolean clearBlank, int blank) throws IOException {
        Bitmap bitmap = cacheBitmap;
        if (clearBlank) {
            bitmap = clearBlank(bitmap, blank);
        }
        FileOutputStream fos = new FileOutputStream(path);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } finally {
            fos.close();
        }
    }

    private Bitmap clearBlank(Bitmap bp, int blank) {
        int w = bp.getWidth();
        int h = bp.getHeight();
        int[] pixels = new int[w * h];
        bp.getPixels(pixels, 0, w, 0, 0, w, h);
        // left/top start past the far edge and right/bottom at -1, so the first non-transparent
        // pixel sets all four bounds.
        int left = w, top = h, right = -1, bottom = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                if (pixels[y * w + x] != Color.TRANSPARENT) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        // right stays -1 only when no pixel is drawn; then the bitmap is returned uncropped.
        if (right < 0) {
            return bp;
        }
        // The margin is clamped to the bitmap: in a 100x50 bitmap with strokes in x 20..60 and y
        // 10..30 and blank 15, the bounds become x 5..75 and y 0..45, a 71x46 crop.
        left = Math.max(left - blank, 0);
        top = Math.max(top - blank, 0);
        right = Math.min(right + blank, w - 1);
        bottom = Math.min(bottom + blank, h - 1);
        return Bitmap.createBitmap(bp, left, top, right - left + 1, bottom - top + 1);
    }
}

/*
 * Stand-in for ViewfinderView of the copied QR scanner module com.qr_code.app.zxing (not in the
 * tree, served by no registry). Written from MipcaActivityCapture's calls: the view over the
 * preview (bound from the layout) that drawViewfinder() redraws: a square frame in the middle with
 * the area around it dimmed.
 */
package com.qr_code.app.zxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    private final Paint mask = new Paint();
    private final Paint frame = new Paint();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask.setColor(0x60000000);
        frame.setColor(Color.WHITE);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void drawViewfinder() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int side = Math.min(width, height) * 3 / 5;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        canvas.drawRect(0, 0, width, top, mask);
        canvas.drawRect(0, top, left, top + side, mask);
        canvas.drawRect(left + side, top, width, top + side, mask);
        canvas.drawRect(0, top + side, width, height, mask);
        canvas.drawRect(left, top, left + side, top + side, frame);
    }
}

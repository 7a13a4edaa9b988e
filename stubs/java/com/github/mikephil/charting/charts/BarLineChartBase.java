/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, 2.x API), which no registry serves.
 * The part shared by BarChart and LineChart: the x axis (labels at the bottom, one slot per x
 * label), the left and right y axes (the lowest and highest value, and 0, labelled on each enabled
 * axis, with grid lines when asked), the grid background and borders, and how many x slots are in
 * view (at most setVisibleXRangeMaximum; the rest is not drawn, there is no dragging). The value
 * range is that of the values in view, and always takes in 0.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat axisFormat = new DecimalFormat("###,###,##0.##");
    private boolean drawBorders;
    private boolean drawGridBackground = true;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private float visibleXRangeMinimum;

    /** The drawing area, the value range and the slot width of the current drawing. */
    protected RectF content;
    protected float yMin, yMax, slotWidth;
    protected int slots;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        visibleXRangeMinimum = minXRange;
    }

    /** The y position of a value in the drawing area. */
    protected float yOf(float value) {
        return content.bottom - (value - yMin) / (yMax - yMin) * content.height();
    }

    /** The x position of the middle of a slot. */
    protected float xOf(int xIndex) {
        return content.left + (xIndex + 0.5f) * slotWidth;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        List<String> xVals = mData.getXVals();
        slots = (int) Math.max(1, Math.min(xVals.size(), visibleXRangeMaximum));
        yMin = 0;
        yMax = 0;
        for (IDataSet set : mData.getDataSets()) {
            for (Entry e : set.getEntries()) {
                if (e.getXIndex() < slots) {
                    yMin = Math.min(yMin, e.getVal());
                    yMax = Math.max(yMax, e.getVal());
                }
            }
        }
        if (yMax == yMin) {
            yMax = yMin + 1;
        }
        float left = axisLeft.isEnabled() ? dp(44) : dp(8);
        float right = getWidth() - (axisRight.isEnabled() ? dp(44) : dp(8));
        float bottom = getHeight() - dp(8) - (xAxis.isEnabled() ? dp(xAxis.getTextSize()) * 1.5f : 0);
        content = new RectF(left, dp(16), right, bottom);
        mViewPortHandler.setContentRect(content.left, content.top, content.right, content.bottom);
        slotWidth = content.width() / slots;

        if (drawGridBackground) {
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(gridBackgroundColor);
            canvas.drawRect(content, linePaint);
        }
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(dp(1) / 2);
        if (drawBorders) {
            canvas.drawRect(content, linePaint);
        }
        canvas.drawLine(content.left, yOf(0), content.right, yOf(0), linePaint);
        drawYAxis(canvas, axisLeft, content.left - dp(4), Paint.Align.RIGHT);
        drawYAxis(canvas, axisRight, content.right + dp(4), Paint.Align.LEFT);
        if (xAxis.isEnabled()) {
            Paint paint = text(xAxis.getTextColor(), xAxis.getTextSize(), Paint.Align.CENTER);
            for (int i = 0; i < slots; i++) {
                canvas.drawText(xVals.get(i), xOf(i), content.bottom + dp(4) + paint.getTextSize(), paint);
                if (xAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(xOf(i), content.top, xOf(i), content.bottom, linePaint);
                }
            }
        }
        drawData(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!axis.isEnabled()) {
            return;
        }
        canvas.drawLine(align == Paint.Align.RIGHT ? content.left : content.right, content.top,
                align == Paint.Align.RIGHT ? content.left : content.right, content.bottom, linePaint);
        for (float value : yMin < 0 ? new float[]{yMin, 0, yMax} : new float[]{0, yMax}) {
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(content.left, yOf(value), content.right, yOf(value), linePaint);
            }
            Paint paint = text(axis.getTextColor(), axis.getTextSize(), align);
            canvas.drawText(axisFormat.format(value), x, yOf(value) + paint.getTextSize() / 3, paint);
        }
    }

    /** Draws the data sets in the drawing area set up by drawChart. */
    protected abstract void drawData(Canvas canvas);
}

/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, 2.x API), which no registry serves.
 * The part shared by BarChart, LineChart and PieChart: a plain View that keeps the data it is
 * handed (setData) and draws it in onDraw, with no gestures and no animation (animateX/animateXY
 * only redraw; touch settings are kept). Without data it draws the no-data text and its
 * description, centred; the description text is drawn at the bottom right. Text sizes are in dp.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();
    private final DecimalFormat defaultFormat = new DecimalFormat("###,###,##0.##");
    private String description = "";
    private String noDataText = "";
    private String noDataTextDescription = "";
    private boolean touchEnabled = true;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextDescription(String text) {
        noDataTextDescription = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    /** Highlighting is not drawn; the app only clears it (null). */
    public void highlightValues(Entry[] entries) {
        invalidate();
    }

    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateX(int durationMillis, Easing.EasingOption option) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The text drawn for an entry: by the data's formatter, or plainly. */
    protected String formatValue(float value, Entry entry, int dataSetIndex) {
        ValueFormatter formatter = mData.getValueFormatter();
        return formatter != null ? formatter.getFormattedValue(value, entry, dataSetIndex, mViewPortHandler)
                : defaultFormat.format(value);
    }

    protected Paint text(int color, float sizeDp, Paint.Align align) {
        textPaint.setColor(color);
        textPaint.setTextSize(dp(sizeDp));
        textPaint.setTextAlign(align);
        return textPaint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getEntryCount() == 0) {
            Paint paint = text(Color.GRAY, 12f, Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            canvas.drawText(noDataTextDescription, getWidth() / 2f, getHeight() / 2f + dp(18), paint);
            return;
        }
        drawChart(canvas);
        canvas.drawText(description, getWidth() - dp(4), getHeight() - dp(4), text(Color.BLACK, 9f, Paint.Align.RIGHT));
    }

    protected abstract void drawChart(Canvas canvas);
}

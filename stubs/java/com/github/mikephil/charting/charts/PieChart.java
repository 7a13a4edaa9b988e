/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, 2.x API), which no registry serves.
 * Written from the app's calls (xcsk DeptActivity): a plain View that keeps the PieData handed to
 * it and draws its entries as slices of a circle, each its share of the total, clockwise from the
 * rotation angle, in the data set's colours; a hole in the middle (radius in percent of the
 * circle) with the centre text in it when asked; and each value's text (by the data's formatter,
 * as a percentage of the total when setUsePercentValues(true)) on its slice. Rotating by touch is
 * only kept as a setting; the transparent circle is not drawn.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.List;

public class PieChart extends Chart<PieData> {

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private float centerTextSize = 12f;
    private Typeface centerTextTypeface = Typeface.DEFAULT;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean usePercentValues;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    /** In dp. */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextTypeface = typeface;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        List<Entry> entries = set.getEntries();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - dp(8);
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        mViewPortHandler.setContentRect(oval.left, oval.top, oval.right, oval.bottom);
        float total = 0;
        for (Entry e : entries) {
            total += Math.abs(e.getVal());
        }
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total == 0 ? 0 : Math.abs(entries.get(i).getVal()) / total * 360f;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, slicePaint);
            angle += sweep;
        }
        if (drawHole) {
            slicePaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, slicePaint);
        }
        if (set.getValueTextSize() > 0) {
            float middle = drawHole ? (1 + holeRadius / 100f) / 2 : 0.6f;
            angle = rotationAngle;
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float sweep = total == 0 ? 0 : Math.abs(e.getVal()) / total * 360f;
                double mid = Math.toRadians(angle + sweep / 2);
                float value = usePercentValues && total != 0 ? e.getVal() / total * 100f : e.getVal();
                canvas.drawText(formatValue(value, e, 0), cx + (float) Math.cos(mid) * radius * middle,
                        cy + (float) Math.sin(mid) * radius * middle,
                        text(mData.getValueTextColor(), set.getValueTextSize(), Paint.Align.CENTER));
                angle += sweep;
            }
        }
        if (drawHole && drawCenterText) {
            Paint paint = text(centerTextColor, centerTextSize, Paint.Align.CENTER);
            paint.setTypeface(centerTextTypeface);
            canvas.drawText(centerText.toString(), cx, cy + paint.getTextSize() / 3, paint);
            paint.setTypeface(Typeface.DEFAULT);
        }
    }
}

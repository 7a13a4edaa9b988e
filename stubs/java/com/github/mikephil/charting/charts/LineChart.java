/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, 2.x API), which no registry serves.
 * Written from the app's calls (BBCBOneDetailsActivity): a plain View that keeps the LineData
 * handed to it and draws each data set as a line through its points (one per x slot) in the set's
 * colour and width, the area under it filled when asked (with the fill drawable, or the fill
 * colour), a circle at each point in its circle colour (with a hole when asked) and the value's
 * text (by the data's formatter) above it.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        List<ILineDataSet> sets = mData.getDataSets();
        for (int d = 0; d < sets.size(); d++) {
            ILineDataSet set = sets.get(d);
            List<Entry> points = new ArrayList<>();
            for (Entry e : set.getEntries()) {
                if (e.getXIndex() < slots) {
                    points.add(e);
                }
            }
            if (points.isEmpty()) {
                continue;
            }
            Path line = new Path();
            for (int i = 0; i < points.size(); i++) {
                Entry e = points.get(i);
                if (i == 0) {
                    line.moveTo(xOf(e.getXIndex()), yOf(e.getVal()));
                } else {
                    line.lineTo(xOf(e.getXIndex()), yOf(e.getVal()));
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(xOf(points.get(points.size() - 1).getXIndex()), content.bottom);
                fill.lineTo(xOf(points.get(0).getXIndex()), content.bottom);
                fill.close();
                if (set.getFillDrawable() != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    set.getFillDrawable().setBounds((int) content.left, (int) content.top,
                            (int) content.right, (int) content.bottom);
                    set.getFillDrawable().draw(canvas);
                    canvas.restore();
                } else {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getFillColor());
                    paint.setAlpha(85);
                    canvas.drawPath(fill, paint);
                }
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < points.size(); i++) {
                Entry e = points.get(i);
                float x = xOf(e.getXIndex());
                float y = yOf(e.getVal());
                paint.setColor(set.getCircleColor(i));
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2, paint);
                }
                if (set.getValueTextSize() > 0) {
                    canvas.drawText(formatValue(e.getVal(), e, d), x, y - dp(set.getCircleRadius()) - dp(3),
                            text(mData.getValueTextColor(), set.getValueTextSize(), Paint.Align.CENTER));
                }
            }
        }
    }
}

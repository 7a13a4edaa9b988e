/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, 2.x API), which no registry serves.
 * Written from the app's calls (BBCBOneDetailsActivity, BBRenShiOneActivity): a plain View that
 * keeps the BarData handed to it and draws, in each x slot, one bar per data set from 0 to the
 * value in the set's colour, with the value's text (by the data's formatter) above it. The bar
 * shadow setting is kept (the screens turn it off).
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawBarShadow;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        List<IBarDataSet> sets = mData.getDataSets();
        float barWidth = slotWidth * 0.8f / sets.size();
        for (int d = 0; d < sets.size(); d++) {
            IBarDataSet set = sets.get(d);
            List<? extends Entry> entries = set.getEntries();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                if (e.getXIndex() >= slots) {
                    continue;
                }
                float left = content.left + e.getXIndex() * slotWidth + slotWidth * 0.1f + d * barWidth;
                barPaint.setColor(set.getColor(i));
                canvas.drawRect(left, Math.min(yOf(0), yOf(e.getVal())), left + barWidth,
                        Math.max(yOf(0), yOf(e.getVal())), barPaint);
                if (set.getValueTextSize() > 0) {
                    Paint paint = text(mData.getValueTextColor(), set.getValueTextSize(), Paint.Align.CENTER);
                    float y = e.getVal() >= 0 ? yOf(e.getVal()) - dp(3) : yOf(e.getVal()) + paint.getTextSize();
                    canvas.drawText(formatValue(e.getVal(), e, d), left + barWidth / 2, y, paint);
                }
            }
        }
    }
}

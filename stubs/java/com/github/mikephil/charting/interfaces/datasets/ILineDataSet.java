/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, 2.x API), which no registry serves.
 * Written from the app's lists of line data sets (List<ILineDataSet> handed to LineData); what
 * LineChart reads of a line besides IDataSet.
 */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

public interface ILineDataSet extends IDataSet {

    float getLineWidth();

    float getCircleRadius();

    int getCircleColor(int index);

    boolean isDrawCircleHoleEnabled();

    boolean isDrawFilledEnabled();

    int getFillColor();

    Drawable getFillDrawable();
}

/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, 2.x API), which no registry serves.
 * Written from the app's calls: new LineData(xLabels, lineDataSets), handed to LineChart.setData.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData extends ChartData<ILineDataSet> {

    public LineData(List<String> xVals, List<ILineDataSet> dataSets) {
        super(xVals, dataSets);
    }
}

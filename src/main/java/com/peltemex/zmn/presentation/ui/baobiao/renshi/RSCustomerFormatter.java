/*
 * Formats MPAndroidChart labels: entry values as a whole-number count followed by "人", and Y-axis
 * values as grouped whole numbers.
 */
package com.peltemex.zmn.presentation.ui.baobiao.renshi;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

public class RSCustomerFormatter implements ValueFormatter, YAxisValueFormatter {

    protected DecimalFormat mFormat;
    protected List<String> mXVals;

    /**
     * Uses a grouping pattern with no decimals; the other constructor takes any format and leaves
     * mXVals null.
     */
    public RSCustomerFormatter(ChartData chart) {
        mFormat = new DecimalFormat("###,###,###,###,###,###,##0");
        mXVals = chart.getXVals();
    }

    public RSCustomerFormatter(DecimalFormat mFormat) {
        this.mFormat = mFormat;
    }

    /**
     * The fraction is cut off, not rounded: -12.5 becomes "12.5" and then "12人", and 0 becomes
     * "0.0" and then "0人".
     */
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        String result;
        if (value == 0) result = "0.0";
        else result = (value > 0 ? value + "" : -value + "");
        result = result.replace("\n", "\n");

        // integer part of the absolute value, followed by the unit "人"
        return result.substring(0, result.indexOf(".")) + "人";
    }

    /**
     * Rounds to a whole number with grouping; 1234.6 gives "1,235" where the default locale groups
     * with commas.
     */
    public String getFormattedValue(float value, YAxis yAxis) {
        return mFormat.format(value);
    }
}

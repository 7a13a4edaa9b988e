/*
 * Formats MPAndroidChart values as percentages by appending " %" without scaling them. Point
 * labels print the float's magnitude, while Y-axis labels use a DecimalFormat with grouping and
 * two fixed decimals. The ChartData constructor builds that default format and keeps the x labels,
 * and the other constructor takes the caller's format.
 */
package com.peltemex.zmn.presentation.presenter.CostProfit;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 自定义数据格式化
 * 显示格式为 123 %
 */
public class CustomerPercentFormatter implements ValueFormatter, YAxisValueFormatter {

    protected DecimalFormat mFormat;
    protected List<String> mXVals;


    public CustomerPercentFormatter(ChartData<?> chartData) {
        mFormat = new DecimalFormat("###,###,###,###,###,###,##0.00");
        mXVals = chartData.getXVals();
    }

    public CustomerPercentFormatter(DecimalFormat format) {
        mFormat = format;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        String str = "";
        // Zero, including -0f, gives "0 %". A negative value has its sign dropped, so -3.5f
        // becomes "3.5 %".
        if (value == 0) {
            str = "0 %";
        } else {
            if (value > 0) {
                str = value + " %";
            } else {
                str = -value + " %";
            }
        }
        str = str.replace("\n", "\n");
        return str;
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        // The value is never multiplied by 100, so 0.5f shows as "0.50 %" and 12f as "12.00 %"
        // with the default format.
        return mFormat.format(value) + " %";

    }


}

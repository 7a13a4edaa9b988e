/*
 * Formats MPAndroidChart values in two ways. Point labels print a value's magnitude as Java prints
 * a float. Y-axis labels go through a DecimalFormat with digit grouping and exactly two decimals.
 * The ChartData constructor builds that default format and keeps the chart's x labels, while the
 * other constructor uses the caller's format.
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
 * 自定义数据格式化，Y轴显示格式为 ###,###,###,###,###,###,##0.00
 */
public class CustomerFormatter implements ValueFormatter, YAxisValueFormatter {

    protected DecimalFormat mFormat;
    protected List<String> mXVals;


    public CustomerFormatter(ChartData<?> chartData) {
        mFormat = new DecimalFormat("###,###,###,###,###,###,##0.00");
        mXVals = chartData.getXVals();
    }

    public CustomerFormatter(DecimalFormat format) {
        mFormat = format;
    }


    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        String str = "";
        // -0f also equals 0, so it prints "0". A negative value loses its sign, so -12.5f gives
        // "12.5". No grouping applies, and 1.0E7f prints as "1.0E7".
        if (value == 0) {
            str = "0";
        } else {
            if (value > 0) {
                str += "" + value;
            } else {
                str += (-value) + "";
            }
        }
        str = str.replace("\n", "\n");
        return str;
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        // The float is widened to double and rounded to two places, so with the default format
        // 1234.5f gives "1,234.50" and -3f gives "-3.00".
        return mFormat.format(value);
    }
}

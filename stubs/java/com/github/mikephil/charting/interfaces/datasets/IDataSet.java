/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, 2.x API), which no registry serves.
 * What the stand-in charts read from any data set: its entries, the colour of entry i, the value
 * text size (dp; 0 draws no value texts).
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

public interface IDataSet {

    List<? extends Entry> getEntries();

    int getColor(int index);

    float getValueTextSize();

    void setValueTextSize(float size);
}

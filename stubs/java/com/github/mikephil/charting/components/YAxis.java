/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, 2.x API), which no registry serves.
 * Written from the app's calls on chart.getAxisLeft()/getAxisRight(): text colour and size, grid
 * lines, enabled.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}

/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, 2.x API), which no registry serves.
 * Written from the app's calls on chart.getLegend(): form, form size, text colour, enabled. Every
 * screen turns the legend off, and the stand-in charts draw none; it keeps the settings.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        SQUARE
    }

    private LegendForm form = LegendForm.SQUARE;
    private float formSize = 8f;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setFormSize(float size) {
        formSize = size;
    }
}

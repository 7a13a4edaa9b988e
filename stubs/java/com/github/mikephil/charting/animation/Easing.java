/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, 2.x API), which no registry serves.
 * Written from the app's call lineChart.animateX(2500, Easing.EasingOption.EaseInOutQuart). The
 * stand-in charts do not animate, so the option is only named.
 */
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuart
    }
}

/*
 * Stand-in for MonthViewPager of the copied calendar module com.selrolia.calendarview (only
 * MonthBehavior of it is in the tree; no registry serves it). Written from MonthBehavior's calls:
 * the month pager that a vertical nested scroll moves up while it shows a month (isMonthMode();
 * this stand-in has no week mode), by at most getMaximumScrollRange() pixels: all of its height but
 * the one week row (of six) that stays in view.
 */
package com.selrolia.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class MonthViewPager extends ViewPager {

    public MonthViewPager(Context context) {
        super(context);
    }

    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isMonthMode() {
        return true;
    }

    public int getMaximumScrollRange() {
        return getHeight() - getHeight() / 6;
    }
}

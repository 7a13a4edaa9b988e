/*
 * Moves the month pager up and down with vertical nested scrolling inside a CoordinatorLayout. It
 * accepts only vertical nested scrolls; then, in the pre-scroll step, it shifts the pager's
 * translationY and writes into consumed[1] how much of dy it took, so the scrolling child gets
 * only the rest. The offset stays between minus the pager's maximum scroll range and zero, and the
 * pager does not move unless it is in month mode.
 */
package com.selrolia.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * 月视图viewPager的behavior，随竖直方向的嵌套滚动平移
 */

public class MonthBehavior extends CoordinatorLayout.Behavior<MonthViewPager> {

    public MonthBehavior() { }

    public MonthBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, MonthViewPager child,
                                       View directTargetChild, View target, int nestedScrollAxes) {
        // SCROLL_AXIS_VERTICAL表示竖直方向的子View滚动
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, MonthViewPager child,
                                  View target, int dx, int dy, int[] consumed) {
        // 如果竖直方向的位移dy=0 , 直接return
        if (dy == 0) {
            return;
        }
        // 周视图不需要处理
        if (!child.isMonthMode()) {
            return;
        }

        // 获取当前平移量
        int oldOffsetY = (int) ViewCompat.getTranslationY(child);

        // With range 300, offset -250 and dy 80, newOffsetY is -330, past the -300 limit, so only
        // 50 is consumed and the pager stops at -300.
        int newOffsetY = oldOffsetY - dy;
        // 如果dy > 0 表示的是列表向上滑动
        final boolean up = dy > 0;

        // child.getMaximumScrollRange() 最大滑动距离
        int min = -child.getMaximumScrollRange();

        // 列表向上滑动
        if (up) {
            // 计算位移
            if (newOffsetY < min) {
                // 处理最大滑动距离
                consumed[1] = oldOffsetY - min;
            } else {
                consumed[1] = dy;
            }
            // 列表向下滑动
        } else {
            // With offset -30 and dy -50, newOffsetY is 20, above zero, so only -30 is consumed
            // and the pager lands at 0.
            if (newOffsetY <= 0) {
                consumed[1] = dy;
            } else {
                // 最多滑回到0
                consumed[1] = 0 + oldOffsetY;
            }
        }

        // 设置平移
        ViewCompat.setTranslationY(child, oldOffsetY - consumed[1]);
    }
}

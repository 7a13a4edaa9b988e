/*
 * Scales ViewPager2 pages by their offset from the current page: 1 when centred, falling linearly
 * to 0.85 at one page away and staying there beyond. The X pivot is moved toward the centre page,
 * so neighbours shrink inward; at -1 and +1 the scale and pivot match the far-side values, so
 * pages do not jump.
 */
package com.peltemex.zmn.presentation.ui.kqgz.kaoqin;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * 设置轮播缩放效果
 */
class MarginPageTransformer implements ViewPager2.PageTransformer {
    /**
     * Set only from the default in the shown code.
     */
    private float mMinScale = DEFAULT_MIN_SCALE;
    // 默认缩放因子
    public static final float DEFAULT_MIN_SCALE = 0.85f;
    // 默认中点
    public static final float DEFAULT_CENTER = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth(); //page宽度
        int pageHeight = page.getHeight();
        // Y pivot stays at the middle; the X pivot set here is overridden in every branch below.
        int pageWidthTmp = pageWidth / 2;//page的一半
        page.setPivotX(pageWidthTmp);
        page.setPivotY(pageHeight / 2);

        float scaleFactor = 0;
        // Pages more than one to the left shrink toward their right edge, nearest the current
        // page.
        if (position < -1) {
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
            page.setPivotX(pageWidth);
        } else if (position <= 1) { // moving on screen
            if (position < 0) {//针对左边的item
                // Position -0.5 gives 0.5 × 0.15 + 0.85 = 0.925.
                scaleFactor = (1 + position) * (1 - mMinScale) + mMinScale; // scaleFactor [0.85 ~1]
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(pageWidth);

            } else {//针对右边的item
                // Position 0.4 gives 0.6 × 0.15 + 0.85 = 0.94.
                scaleFactor = (1 - position) * (1 - mMinScale) + mMinScale; // scaleFactor [1 ~0.85]
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // The pivot slides from the centre at position 0 to the left edge at 1, e.g. width
                // 1000 and position 0.4 give 1000 × 0.6 × 0.5 = 300.
                page.setPivotX(pageWidth * ((1 - position) * DEFAULT_CENTER)); // 0.5=50%

            }
        } else {
            // The left-edge pivot and minimum scale equal the right branch's values at position 1.
            page.setPivotX(0);
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
        }
    }
}

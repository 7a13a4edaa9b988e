/*
 * Scales ViewPager2 pages from full size at the center position down to 0.85 at one page away or
 * more. It moves the scale pivot so that pages on either side shrink toward the center page.
 */
package com.peltemex.zmn.presentation.ui.KQ;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2的俩页缩放动画
 **/
class KQMarginPageTransformer implements ViewPager2.PageTransformer {
    public static final float DEFAULT_MIN_SCALE = 0.85f;

    private float mMinScale = 0.85f;
    public static final float DEFAULT_CENTER = 0.5f;

    //position参数表示当前View 与 中央view的距离, 取值范围 [ -Infinity,-1,0,1,Infinity]
    //当前View 在 中央View左侧:  [ -Infinity,-1] 和 [ -1    ,-0  ],
    //当前View 就是中央View:     [ -0     ,+0  ]
    //当前View 在 中央View右侧:  [ +0     ,+1  ] 和 [ +1   ,Infinity]

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        // The pivot starts at the page center, and each branch below then moves pivotX.
        page.setPivotX(pageWidth / 2);
        page.setPivotY(pageHeight / 2);
        // Pages more than one step left stay at the minimum scale, pinned at their right edge.
        if (position < -1) {

            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
            page.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]

            if (position < 0) {// [-1,0]

                // Scale rises linearly from 0.85 at -1 to 1 at 0; for example, position -0.5 gives
                // 0.5*0.15+0.85 = 0.925, pinned at the right edge.
                float scaleFactor = (1 + position) * (1 - mMinScale) + mMinScale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(pageWidth);
            } else { // (0,1]
                float scaleFactor = (1 - position) * (1 - mMinScale) + mMinScale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // The pivot slides from the center at 0 to the left edge at 1; for example,
                // position 0.5 gives scale 0.925 with pivotX at a quarter of the width.
                page.setPivotX(pageWidth * ((1 - position) * (DEFAULT_CENTER)));
            }
        } else { // (1,+Infinity]
            page.setPivotX(0);
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
        }
    }
}

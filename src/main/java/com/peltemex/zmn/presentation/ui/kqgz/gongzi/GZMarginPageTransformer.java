/*
 * Scales and pivots ViewPager2 pages by their offset from the centre, shrinking neighbouring pages
 * toward 85% of full size while the centred page stays at full size.
 */
package com.peltemex.zmn.presentation.ui.kqgz.gongzi;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class GZMarginPageTransformer implements ViewPager2.PageTransformer {

    public static final float DEFAULT_MIN_SCALE = 0.85f;
    public static final float DEFAULT_CENTER = 0.5f;

    private float mMinScale = DEFAULT_MIN_SCALE;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();


        // Integer division: a width of 101 gives a pivot of 50. Every branch below replaces this X
        // pivot, while the vertical pivot stays at mid-height.
        float vMargin = pageWidth / 2;
        page.setPivotX(vMargin);

        float hMargin = pageHeight / 2;
      page.setPivotY(hMargin);

        if (position < -1.0F) {
            page.setScaleX(this.mMinScale);
            page.setScaleY(this.mMinScale);
            page.setPivotX(pageWidth);


        }  else if (position <= 1.0F) {
            if (position < 0.0F) {
                // Scale grows linearly from 0.85 at -1 to 1 at 0; at -0.5 it is 0.925. The pivot
                // sits on the right edge.
                float scaleFactor = (1.0F + position) * (1.0f - mMinScale) + mMinScale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(pageWidth);

            } else {

                float scaleFactor = (1.0F - position) * (1.0f - mMinScale) + mMinScale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // The X pivot slides from half the width at position 0 to the left edge at 1; at
                // 0.5 the scale is 0.925 and the pivot is at a quarter of the width.
                page.setPivotX(pageWidth *((1.0F-position)*0.5f));


            }

        }else {
            page.setPivotX(0.0f);
            page.setScaleX(this.mMinScale);
            page.setScaleY(this.mMinScale);

        }

    }


}

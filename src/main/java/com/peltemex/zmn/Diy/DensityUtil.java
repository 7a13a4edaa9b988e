/*
 * Density-based dp to pixel conversion.
 */
package com.peltemex.zmn.Diy;

import android.content.Context;

/**
 * dp to px.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The 0.5 rounds to nearest: 7 dp at density 2.75 gives 19.
        return (int) (dpValue * scale + 0.5f);
    }
}

/*
 * Converts dp to pixels.
 */
package com.i100c.openlib.common.utils;

import android.content.Context;

public class ScreenUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: 3 dp at density 1.5 gives 5.
        return (int) (dpValue * scale + 0.5f);
    }
}

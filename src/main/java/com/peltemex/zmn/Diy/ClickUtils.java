package com.peltemex.zmn.Diy;

/**
 * Guard against a second tap that arrives too soon after the first.
 */
public class ClickUtils {

    private static long lastClickTime;

    /** True when the previous call was less than a second ago. */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        boolean fast = time - lastClickTime < 1000;
        lastClickTime = time;
        return fast;
    }
}

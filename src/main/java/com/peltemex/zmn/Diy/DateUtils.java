package com.peltemex.zmn.Diy;

/**
 * Duration formatting.
 */
public class DateUtils {

    /** A number of seconds as "H时M分S秒", e.g. 30600 gives "8时30分0秒". */
    public static String cal(int second) {
        int h = second / 3600;
        int m = second % 3600 / 60;
        int s = second % 60;
        return h + "时" + m + "分" + s + "秒";
    }
}

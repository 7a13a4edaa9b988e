package com.peltemex.zmn.Diy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date comparison.
 */
public class DateUtil {

    /**
     * True when date1 is later than date2, both "yyyy-MM-dd". A date that does not parse gives
     * false.
     */
    public static boolean isDateOneBigger3(String date1, String date2) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            return format.parse(date1).getTime() > format.parse(date2).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }
}

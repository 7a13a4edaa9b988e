package com.peltemex.zmn.Diy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Current-date helpers.
 */
public class DataUtils {

    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * The previous month as a month number: Calendar's zero-based month of today. In January this
     * is 0, which callers read as December of the previous year.
     */
    public static int getMonthUP() {
        return Calendar.getInstance().get(Calendar.MONTH);
    }

    /** Today's day of the month. */
    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** The weekday of date as "周一" … "周日". */
    public static String getWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Whole days from start to end, both "yyyy-MM-dd"; the same day gives 0. */
    public static int daysBetween(String start, String end) throws ParseException {
        // Read in UTC, where every day is 24 hours long.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return (int) ((format.parse(end).getTime() - format.parse(start).getTime()) / 86400000L);
    }
}

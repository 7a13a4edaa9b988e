package com.peltemex.zmn.DateUtil;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date picker dialog shared by CustomDatePicker, CustomMonthPicker and CustomYearPicker: number
 * wheels for the year and, as far as the picker goes, month and day (plus hour and minute with
 * showSpecificTime(true)), kept between the start and end times. All times are
 * "yyyy-MM-dd HH:mm"; the picked one is handed on in that form, with the fields that have no
 * wheel taken from the time show() was given.
 */
abstract class PickerDialog {

    private static final String PATTERN = "yyyy-MM-dd HH:mm";
    private static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4;

    private final Context context;
    private final String title;
    private final Calendar start, end;
    // How many date wheels are shown: 1 year, 2 year and month, 3 year, month and day.
    private final int dateWheels;
    private boolean showTime = false;
    private boolean loop = true;
    private final NumberPicker[] wheels = new NumberPicker[5];

    PickerDialog(Context context, String startDate, String endDate, String title, int dateWheels) {
        this.context = context;
        this.title = title;
        this.dateWheels = dateWheels;
        start = parse(startDate);
        end = parse(endDate);
    }

    /** Called with the picked time when the dialog is confirmed. */
    abstract void onPicked(String time);

    /** Whether the hour and minute wheels are shown. */
    public void showSpecificTime(boolean show) {
        showTime = show;
    }

    /** Whether the wheels wrap around from their last value to their first. */
    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    /** Opens the dialog at time ("yyyy-MM-dd HH:mm"), moved into the start-end range. */
    public void show(String time) {
        final Calendar base = clamp(parse(time));
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        int[] min = {start.get(Calendar.YEAR), 1, 1, 0, 0};
        int[] max = {end.get(Calendar.YEAR), 12, base.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59};
        int[] value = {base.get(Calendar.YEAR), base.get(Calendar.MONTH) + 1,
                base.get(Calendar.DAY_OF_MONTH), base.get(Calendar.HOUR_OF_DAY), base.get(Calendar.MINUTE)};
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setMinValue(min[i]);
            wheel.setMaxValue(max[i]);
            wheel.setValue(value[i]);
            wheel.setWrapSelectorWheel(loop);
            wheels[i] = wheel;
            // Wheels that are not shown keep the value from time.
            if (i < dateWheels || (i >= HOUR && showTime)) {
                row.addView(wheel);
            }
        }
        // The day wheel ends at the length of the month picked.
        NumberPicker.OnValueChangeListener monthLength = (picker, oldVal, newVal) -> {
            wheels[DAY].setMaxValue(picked(base).getActualMaximum(Calendar.DAY_OF_MONTH));
            wheels[DAY].setWrapSelectorWheel(loop);
        };
        wheels[YEAR].setOnValueChangedListener(monthLength);
        wheels[MONTH].setOnValueChangedListener(monthLength);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(row)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onPicked(format(clamp(picked(base)))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    private Calendar picked(Calendar base) {
        Calendar c = (Calendar) base.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.YEAR, wheels[YEAR].getValue());
        c.set(Calendar.MONTH, wheels[MONTH].getValue() - 1);
        c.set(Calendar.DAY_OF_MONTH, Math.min(wheels[DAY].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        c.set(Calendar.HOUR_OF_DAY, wheels[HOUR].getValue());
        c.set(Calendar.MINUTE, wheels[MINUTE].getValue());
        return c;
    }

    private Calendar clamp(Calendar c) {
        if (c.before(start)) {
            return (Calendar) start.clone();
        }
        if (c.after(end)) {
            return (Calendar) end.clone();
        }
        return c;
    }

    private static Calendar parse(String time) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return c;
    }

    private static String format(Calendar c) {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(c.getTime());
    }
}

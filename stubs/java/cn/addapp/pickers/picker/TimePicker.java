/*
 * Stand-in for AndroidPicker's TimePicker (cn.addapp.pickers), which no registry serves. Written
 * from the app's calls: new TimePicker(activity, TimePicker.HOUR_24) (the callers also pass the
 * literal 3), a range, a preselected hour and minute, a listener, show(). Here show() opens an
 * AlertDialog with two framework NumberPickers (hours within the range, minutes 0-59); OK hands the
 * time, kept within the range, to the listener as two-digit strings ("01", "30"). The line and
 * wheel-mode setters only style the library's wheel and change nothing in this dialog.
 */
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

public class TimePicker {

    /** 24-hour mode. */
    public static final int HOUR_24 = 3;

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private final Activity activity;
    private int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
    private int selectedHour, selectedMinute;
    private OnTimePickListener listener;

    public TimePicker(Activity activity, int mode) {
        this.activity = activity;
    }

    public void setRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setSelectedItem(int hour, int minute) {
        selectedHour = hour;
        selectedMinute = minute;
    }

    public void setTopLineVisible(boolean visible) {
    }

    public void setLineVisible(boolean visible) {
    }

    public void setWheelModeEnable(boolean enable) {
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        NumberPicker hours = new NumberPicker(activity);
        hours.setMinValue(startHour);
        hours.setMaxValue(endHour);
        hours.setValue(selectedHour);
        NumberPicker minutes = new NumberPicker(activity);
        minutes.setMinValue(0);
        minutes.setMaxValue(59);
        minutes.setValue(selectedMinute);
        LinearLayout layout = new LinearLayout(activity);
        layout.addView(hours, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(minutes, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        new AlertDialog.Builder(activity)
                .setView(layout)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    int time = hours.getValue() * 60 + minutes.getValue();
                    time = Math.max(startHour * 60 + startMinute, Math.min(endHour * 60 + endMinute, time));
                    if (listener != null) {
                        listener.onTimePicked(String.format(Locale.US, "%02d", time / 60),
                                String.format(Locale.US, "%02d", time % 60));
                    }
                })
                .show();
    }
}

package com.peltemex.zmn.DateUtil;

import android.content.Context;

/**
 * Dialog for picking the year, month and day (hour and minute with showSpecificTime(true))
 * between startDate and endDate ("yyyy-MM-dd HH:mm"). The handler gets the pick as "yyyy-MM-dd HH:mm".
 */
public class CustomDatePicker extends PickerDialog {

    private final ResultHandler handler;

    /**
     * title is the dialog's title.
     */
    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate, String title) {
        super(context, startDate, endDate, title, 3);
        handler = resultHandler;
    }

    @Override
    void onPicked(String time) {
        handler.handle(time);
    }

    public interface ResultHandler {
        void handle(String time);
    }
}

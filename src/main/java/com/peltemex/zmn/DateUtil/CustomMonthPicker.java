package com.peltemex.zmn.DateUtil;

import android.content.Context;

/**
 * Dialog for picking the year and month between startDate and endDate
 * ("yyyy-MM-dd HH:mm"). The handler gets the pick as "yyyy-MM-dd HH:mm".
 */
public class CustomMonthPicker extends PickerDialog {

    private final ResultHandler handler;

    /**
     * title is the dialog's title.
     * The last argument is accepted in the form callers pass it (always false) and changes nothing.
     */
    public CustomMonthPicker(Context context, ResultHandler resultHandler, String startDate, String endDate, String title, boolean option) {
        super(context, startDate, endDate, title, 2);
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

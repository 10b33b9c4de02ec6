// Stand-in for the SpinnerDatePicker library (com.tsongkha, not served).
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A dialog around a spinner {@link DatePicker}. OK hands the picked date (month zero-based, as in
 * Calendar) to the listener; Cancel closes it.
 */
public class DatePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker datePicker;

    DatePickerDialog(Context context, int theme, OnDateSetListener callback,
                     int year, int monthOfYear, int dayOfMonth, long minDate, long maxDate) {
        super(context, theme);
        datePicker = new DatePicker(getContext());
        if (minDate != Long.MIN_VALUE) {
            datePicker.setMinDate(minDate);
        }
        if (maxDate != Long.MAX_VALUE) {
            datePicker.setMaxDate(maxDate);
        }
        datePicker.updateDate(year, monthOfYear, dayOfMonth);
        setView(datePicker);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface dialog, int which) -> {
            datePicker.clearFocus();
            if (callback != null) {
                callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface dialog, int which) -> cancel());
    }
}

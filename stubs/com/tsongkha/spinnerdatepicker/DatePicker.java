// Stand-in for the SpinnerDatePicker library (com.tsongkha, not served).
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The framework's DatePicker in spinner mode (day, month and year wheels, no calendar).
 */
public class DatePicker extends android.widget.DatePicker {

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs, 0, android.R.style.Widget_DatePicker);
    }
}

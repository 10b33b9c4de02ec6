// Stand-in for the TooltipView library (com.venmo, not served).
package com.venmo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view shown as a tooltip.
 */
public class TooltipView extends AppCompatTextView {

    public TooltipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for support-v7's AppCompatAutoCompleteTextView (appcompat-v7 22.2.0 is not served), which the served
// MaterialEditText 2.1.4 extends: the AndroidX class does the work.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The support-v7 name of {@link androidx.appcompat.widget.AppCompatAutoCompleteTextView}.
 */
public class AppCompatAutoCompleteTextView extends androidx.appcompat.widget.AppCompatAutoCompleteTextView {

    public AppCompatAutoCompleteTextView(Context context) {
        super(context);
    }

    public AppCompatAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

// Stand-in for support-v7's AppCompatMultiAutoCompleteTextView (appcompat-v7 22.2.0 is not served), which the served
// MaterialEditText 2.1.4 extends: the AndroidX class does the work.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The support-v7 name of {@link androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView}.
 */
public class AppCompatMultiAutoCompleteTextView extends androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView {

    public AppCompatMultiAutoCompleteTextView(Context context) {
        super(context);
    }

    public AppCompatMultiAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatMultiAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

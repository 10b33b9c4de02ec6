/*
 * Holds a reference to one EditText, the live Android view rather than a copy, so a receiver works
 * on the same on-screen widget the sender passed in.
 */
package com.lornerel.parent.view.event;

import android.widget.EditText;

public class EnableEditTextKeyPad {
    private EditText additionalEditHealthText;

    public EnableEditTextKeyPad(EditText additionalEditHealthText) {
        this.additionalEditHealthText = additionalEditHealthText;
    }

    public EditText getAdditionalEditHealthText() {
        return additionalEditHealthText;
    }

    public void setAdditionalEditHealthText(EditText additionalEditHealthText) {
        this.additionalEditHealthText = additionalEditHealthText;
    }
}

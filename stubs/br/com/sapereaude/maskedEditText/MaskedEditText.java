// Stand-in for the MaskedEditText library (br.com.sapereaude, not served).
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that formats what is typed with a mask: each '#' in the mask takes one digit, every
 * other mask character is written in between. The mask's characters are written up to the last
 * digit typed, and those before the first '#' always, so an empty field with a mask holds them
 * alone (for "(###) ###-####" that is "("). Digits beyond the mask are dropped.
 */
public class MaskedEditText extends AppCompatEditText {

    private String mask;
    private boolean formatting;

    public MaskedEditText(Context context) {
        super(context);
        init();
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaskedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                applyMask(editable);
            }
        });
    }

    public void setMask(String mask) {
        this.mask = mask;
        applyMask(getText());
    }

    private void applyMask(Editable editable) {
        if (mask == null || editable == null || formatting) {
            return;
        }
        String digits = editable.toString().replaceAll("[^0-9]", "");
        StringBuilder formatted = new StringBuilder();
        int next = 0;
        for (int i = 0; i < mask.length(); i++) {
            char m = mask.charAt(i);
            if (m == '#') {
                if (next == digits.length()) {
                    break;
                }
                formatted.append(digits.charAt(next++));
            } else if (next < digits.length() || mask.indexOf('#') > i) {
                formatted.append(m);
            }
        }
        if (!formatted.toString().equals(editable.toString())) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            formatting = false;
            setSelection(editable.length());
        }
    }
}

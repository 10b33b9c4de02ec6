package com.lornerel.parent.view.event;

/**
 * An option (its displayed text) was picked in the authorized person's action sheet.
 */
public class AuthPersonStatusEditEvent {
    private String selectedOption;

    public AuthPersonStatusEditEvent(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public String getSelectedOption() {
        return selectedOption;
    }
}

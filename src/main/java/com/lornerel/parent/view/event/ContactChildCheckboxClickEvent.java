package com.lornerel.parent.view.event;

/**
 * A contact type checkbox of the child at this position was ticked or cleared.
 */
public class ContactChildCheckboxClickEvent {
    private int position;
    private int contactType;
    private boolean isChecked;

    public int getPosition() {
        return position;
    }

    public int getContactType() {
        return contactType;
    }

    public boolean isChecked() {
        return isChecked;
    }
}

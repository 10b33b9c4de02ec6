/*
 * Carries a single text for an empty view. The constructor sets it, the setter can replace it, and
 * no null check applies.
 */
package com.lornerel.parent.view.event;

public class EmptyViewEvent {
    private String emptyTextValue;

    public EmptyViewEvent(String emptyTextValue) {
        this.emptyTextValue = emptyTextValue;
    }

    public String getEmptyTextValue() {
        return emptyTextValue;
    }

    public void setEmptyTextValue(String emptyTextValue) {
        this.emptyTextValue = emptyTextValue;
    }
}

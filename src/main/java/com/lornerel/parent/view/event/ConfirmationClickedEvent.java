package com.lornerel.parent.view.event;

/**
 * Posted when the user confirms a confirmation dialog; carries the message to show next, if any.
 */
public class ConfirmationClickedEvent {
    private String successMessage;

    public ConfirmationClickedEvent(String successMessage) {
        this.successMessage = successMessage;
    }

    public String getSuccessMessage() {
        return successMessage;
    }
}

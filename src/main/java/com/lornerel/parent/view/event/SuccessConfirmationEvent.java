package com.lornerel.parent.view.event;

/**
 * Asks the screen to show a success confirmation dialog with this message.
 */
public class SuccessConfirmationEvent {
    private int status;
    private String message;

    public SuccessConfirmationEvent(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

package com.lornerel.parent.view.event;

/**
 * Asks the screen to show an error dialog with this status and message.
 */
public class ErrorDialogEvent {
    private int status;
    private String message;

    public ErrorDialogEvent(int status, String message) {
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

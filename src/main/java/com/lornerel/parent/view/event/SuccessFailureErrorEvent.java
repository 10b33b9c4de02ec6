package com.lornerel.parent.view.event;

/**
 * Asks the screen to show the outcome of a save with this status and message; isFinishNeeded
 * closes the screen once the dialog is dismissed.
 */
public class SuccessFailureErrorEvent {
    private int status;
    private String message;
    private boolean isFinishNeeded;

    public SuccessFailureErrorEvent(int status, String message, boolean isFinishNeeded) {
        this.status = status;
        this.message = message;
        this.isFinishNeeded = isFinishNeeded;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isFinishNeeded() {
        return isFinishNeeded;
    }
}

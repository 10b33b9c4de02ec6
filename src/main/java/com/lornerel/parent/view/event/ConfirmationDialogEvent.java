/*
 * Bundles the inputs of a confirmation prompt: a message text, an int status code and three
 * boolean flags. The constructor takes them in a fixed order, and they can then be read and
 * replaced through accessors.
 */
package com.lornerel.parent.view.event;

public class ConfirmationDialogEvent {

    private String message;
    /**
     * Stored exactly as passed; nothing here checks the range or meaning of the code.
     */
    private int status;
    private boolean isFinishNeeded;
    private boolean isFromLogout;
    private boolean iscancelNeeded;

    /**
     * The last three arguments are all boolean and go in the order finish, logout, cancel. Passing
     * them in another order still compiles, so callers must keep this order themselves.
     */
    public ConfirmationDialogEvent(String message, int status, boolean isFinishNeeded, boolean isFromLogout, boolean iscancelNeeded) {
        this.message = message;
        this.status = status;
        this.isFinishNeeded = isFinishNeeded;
        this.isFromLogout = isFromLogout;
        this.iscancelNeeded = iscancelNeeded;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isFinishNeeded() {
        return isFinishNeeded;
    }

    public void setFinishNeeded(boolean finishNeeded) {
        isFinishNeeded = finishNeeded;
    }

    public boolean isFromLogout() {
        return isFromLogout;
    }

    public void setFromLogout(boolean fromLogout) {
        isFromLogout = fromLogout;
    }

    /**
     * The doubled "is" comes from the field name iscancelNeeded; renaming the field or this getter
     * changes the name that callers must use.
     */
    public boolean isIscancelNeeded() {
        return iscancelNeeded;
    }

    public void setIscancelNeeded(boolean iscancelNeeded) {
        this.iscancelNeeded = iscancelNeeded;
    }
}

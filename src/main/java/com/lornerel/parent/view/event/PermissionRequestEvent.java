package com.lornerel.parent.view.event;

/**
 * The permissions asked for with this request code were granted, so the pending action can go on.
 */
public class PermissionRequestEvent {
    private int requestCode;

    public PermissionRequestEvent(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }
}

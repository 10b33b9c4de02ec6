/*
 * Wraps one OParentUserResponse reference, set in the constructor and exposed through a getter and
 * setter.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class SetUserNotificationEvent {
    /**
     * This field has package access, not private, so other classes in this package can read or
     * overwrite it without the setter.
     */
    OParentUserResponse oParentUserResponse;

    public SetUserNotificationEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

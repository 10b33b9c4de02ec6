/*
 * Holds an OParentUserResponse for posting as an event; the constructor sets it, and the getter
 * and setter read and replace it, with no other state or behavior.
 */
package com.lornerel.parent.view.presenter;

import com.lornerel.parent.common.response.OParentUserResponse;

public class LogOutFromSessionEvent {
    private OParentUserResponse oParentUserResponse;

    public LogOutFromSessionEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

/*
 * Holds one OParentUserResponse given at construction. The field is public, so it can be read or
 * assigned directly as well as through the getter and setter.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class CheckUserEmailEvent {
    public OParentUserResponse oParentUserResponse;
    public CheckUserEmailEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

/*
 * Wraps one OParentUserResponse reference, stored as given and readable or replaceable through its
 * accessors.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class createMPINEvent {
    /**
     * Null is stored without complaint, so the getter may return it.
     */
    private OParentUserResponse oParentUserResponse;

    public createMPINEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

/*
 * Carries one OParentUserResponse to whoever reads the event; the constructor fills it, and the
 * accessors declared above the field read or replace it.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

/**
 * The Class MPinForgotEvent.
 *
 */
public class MPinForgotEvent {
    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    /**
     * The reference is stored as given, and null is accepted.
     */
    private OParentUserResponse oParentUserResponse;

    public MPinForgotEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

/*
 * Carries one OParentUserResponse to whoever reads the event; the constructor sets it, and the
 * getter and setter read or replace it.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

/**
 * The Class GetDisEnrollOnlinePaymentDetailsEvent.
 *
 */
public class GetDisEnrollOnlinePaymentDetailsEvent {
    /**
     * The reference is stored unchanged, with no null check, so readers must handle null
     * themselves.
     */
    private OParentUserResponse oParentUserResponse;

    public GetDisEnrollOnlinePaymentDetailsEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

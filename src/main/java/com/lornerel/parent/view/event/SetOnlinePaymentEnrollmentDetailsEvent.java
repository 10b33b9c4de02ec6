/*
 * Carries one OParentUserResponse reference, set at construction and replaceable later through the
 * setter, with no copying of the response.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class SetOnlinePaymentEnrollmentDetailsEvent {
    /**
     * Null is stored unchanged, because nothing here validates the argument, so any reader must
     * check before using it.
     */
    private OParentUserResponse oParentUserResponse;

    public SetOnlinePaymentEnrollmentDetailsEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

/*
 * Pairs an OParentUserResponse with a boolean named isFromAuthorize, both fixed at construction
 * and both replaceable by setters afterwards.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class OnlinePaymentEnrollmentDetailsEvent {
    private OParentUserResponse oParentUserResponse;
    /**
     * The only constructor requires this value, so every instance starts with an explicit flag
     * rather than a default.
     */
    private boolean isFromAuthorize;

    public OnlinePaymentEnrollmentDetailsEvent(OParentUserResponse oParentUserResponse, boolean isFromAuthorize) {
        this.oParentUserResponse = oParentUserResponse;
        this.isFromAuthorize = isFromAuthorize;
    }

    /**
     * The accessor names keep a lowercase o after get and set, so callers must use that exact
     * spelling.
     */
    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public boolean isFromAuthorize() {
        return isFromAuthorize;
    }

    public void setFromAuthorize(boolean fromAuthorize) {
        isFromAuthorize = fromAuthorize;
    }
}

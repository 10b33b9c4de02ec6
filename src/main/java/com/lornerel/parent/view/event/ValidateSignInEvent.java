/*
 * Wraps one OParentUserResponse reference, fixed at construction and replaceable through the
 * setter.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class ValidateSignInEvent {
    /**
     * No null check is made anywhere here, so readers must handle a null response.
     */
    private OParentUserResponse oParentUserResponse;

    public ValidateSignInEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

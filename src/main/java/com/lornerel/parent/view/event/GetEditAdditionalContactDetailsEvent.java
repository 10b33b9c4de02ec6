/*
 * Carries one OParentUserResponse to whoever reads the event; the constructor fills it, and the
 * getter and setter read or swap it.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

/**
 * The Class GetEditAdditionalContactDetailsEvent.
 *
 */
public class GetEditAdditionalContactDetailsEvent {
    /**
     * The reference is stored unchanged, with no copy and no null check.
     */
    private OParentUserResponse oParentUserResponse;

    public GetEditAdditionalContactDetailsEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

/*
 * Carries one OParentUserResponse to whoever reads the event; the constructor fills it, and the
 * getter and setter read or swap it.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

/**
 * The Class GetChildSpecialHealthInformationEvent.
 *
 */
public class GetChildSpecialHealthInformationEvent {
    /**
     * The reference is stored as given, without copying, and null passes through unchecked.
     */
    private OParentUserResponse oParentUserResponse;

    public GetChildSpecialHealthInformationEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

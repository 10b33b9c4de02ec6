/*
 * Carries one OParentUserResponse to whoever reads the event; the constructor fills it, and the
 * getter and setter read or swap it.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

/**
 * The Class GetDownloadFieldsEvent.
 *
 */
public class GetDownloadFieldsEvent {
    /**
     * The same instance passed in is kept, and null is allowed.
     */
    private OParentUserResponse oParentUserResponse;

    public GetDownloadFieldsEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

}

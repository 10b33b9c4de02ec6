/*
 * Carries one OParentUserResponse to whoever reads the event; the constructor fills it, the getter
 * returns it, and the setter replaces it.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

/**
 * The Class GetChildProfileCenterInfoEvent.
 *
 */
public class GetChildProfileCenterInfoEvent {
    /**
     * The reference is stored exactly as passed, with no null check or copy.
     */
    private OParentUserResponse oParentUserResponse;

    public GetChildProfileCenterInfoEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

/*
 * Carries one OParentUserResponse to whoever reads the event; the constructor fills it, and the
 * getter and setter read or swap it.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

/**
 * The Class GetHomeFeedActivitiesEvent.
 *
 */
public class GetHomeFeedActivitiesEvent {
    /**
     * The same instance passed in is kept, with no null check or copy.
     */
    private OParentUserResponse oParentUserResponse;

    public GetHomeFeedActivitiesEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

/*
 * Carries one OParentNotificationResponse to whoever reads the event; the constructor sets it, and
 * the getter and setter read or swap it afterwards.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentNotificationResponse;

/**
 * The Class GetNotificationListEvent.
 *
 */
public class GetNotificationListEvent {

    /**
     * The reference is stored unchanged, with no copy and no null check, so readers must handle a
     * null response.
     */
    private OParentNotificationResponse oParentNotificationResponse;

    public GetNotificationListEvent(OParentNotificationResponse oParentNotificationResponse) {
        this.oParentNotificationResponse = oParentNotificationResponse;
    }

    public OParentNotificationResponse getoParentNotificationResponse() {
        return oParentNotificationResponse;
    }

    public void setoParentNotificationResponse(OParentNotificationResponse oParentNotificationResponse) {
        this.oParentNotificationResponse = oParentNotificationResponse;
    }
}

/*
 * Carries one OParentNotificationResponse to whoever reads the event; the constructor fills it,
 * and the getter and setter read or replace it afterwards.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentNotificationResponse;

/**
 * The Class GetNotificationDetailEvent.
 *
 */
public class GetNotificationDetailEvent {

    /**
     * The reference is stored as given, so changes made to that response elsewhere show through
     * this event, and null is accepted.
     */
    private OParentNotificationResponse oParentNotificationResponse;

    public GetNotificationDetailEvent(OParentNotificationResponse oParentNotificationResponse) {
        this.oParentNotificationResponse = oParentNotificationResponse;
    }

    public OParentNotificationResponse getoParentNotificationResponse() {
        return oParentNotificationResponse;
    }

    public void setoParentNotificationResponse(OParentNotificationResponse oParentNotificationResponse) {
        this.oParentNotificationResponse = oParentNotificationResponse;
    }
}

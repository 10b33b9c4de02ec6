/*
 * Carries one OParentNotificationResponse to whoever reads the event; the constructor fills it,
 * and the getter and setter read or swap it later.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentNotificationResponse;

/**
 * The Class GetChildQuestionsForParentEvent.
 *
 */
public class GetChildQuestionsForParentEvent {
    /**
     * The reference is stored unchanged, so changes made to that response elsewhere are visible
     * through this event.
     */
    private OParentNotificationResponse oParentNotificationResponse;

    public GetChildQuestionsForParentEvent(OParentNotificationResponse oParentNotificationResponse) {
        this.oParentNotificationResponse = oParentNotificationResponse;
    }

    public OParentNotificationResponse getoParentNotificationResponse() {
        return oParentNotificationResponse;
    }

    public void setoParentNotificationResponse(OParentNotificationResponse oParentNotificationResponse) {
        this.oParentNotificationResponse = oParentNotificationResponse;
    }
}

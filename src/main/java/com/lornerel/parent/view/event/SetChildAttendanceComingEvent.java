/*
 * Holds an OParentNotificationResponse rather than the OParentUserResponse held by
 * SetChildAttendanceNotComingEvent, so code handling both must read different types; the
 * constructor sets it and the lowercase-o accessors read and replace it.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentNotificationResponse;

public class SetChildAttendanceComingEvent {
    private OParentNotificationResponse oParentNotificationResponse;

    public SetChildAttendanceComingEvent(OParentNotificationResponse oParentNotificationResponse) {
        this.oParentNotificationResponse = oParentNotificationResponse;
    }

    public OParentNotificationResponse getoParentNotificationResponse() {
        return oParentNotificationResponse;
    }

    public void setoParentNotificationResponse(OParentNotificationResponse oParentNotificationResponse) {
        this.oParentNotificationResponse = oParentNotificationResponse;
    }
}

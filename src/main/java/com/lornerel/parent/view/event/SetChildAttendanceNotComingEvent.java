/*
 * Wraps one OParentUserResponse passed at construction; its accessors use the same lowercase-o
 * spelling as most of the neighbouring holders and perform no checks on the value they store.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class SetChildAttendanceNotComingEvent {
    private OParentUserResponse oParentUserResponse;

    public SetChildAttendanceNotComingEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

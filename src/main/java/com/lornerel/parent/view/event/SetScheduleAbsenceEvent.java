/*
 * Wraps a single OParentUserResponse, keeping the caller's reference, and declares its accessors
 * before its constructor, which does not change behaviour.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class SetScheduleAbsenceEvent {
    /**
     * Null is accepted without complaint, so anyone reading the response through the getter must
     * be ready for it.
     */
    private OParentUserResponse oParentUserResponse;

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public SetScheduleAbsenceEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

/*
 * Holds one OParentUserResponse reference, declaring its getter and setter before the constructor,
 * which does not change behaviour.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class getAnnouncementDetailsEvent {
    /**
     * The caller's instance is kept as is, with no copy or null check.
     */
    private OParentUserResponse oParentUserResponse;

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public getAnnouncementDetailsEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

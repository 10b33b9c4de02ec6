/*
 * Wraps one OParentUserResponse so it can be passed around as a single object, keeping the
 * reference exactly as given rather than a copy.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class SetFamilyAuthPersonEvent {
    /**
     * Neither the constructor nor the setter checks for null, so readers of this field must handle
     * a null response.
     */
    private OParentUserResponse oParentUserResponse;

    public SetFamilyAuthPersonEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

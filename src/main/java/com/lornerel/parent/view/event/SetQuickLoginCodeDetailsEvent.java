/*
 * Holds one OParentUserResponse reference, stored as given and open to replacement through its
 * setter after the object is built.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class SetQuickLoginCodeDetailsEvent {
    /**
     * No null check is made in the constructor or setter, so a null response passes through
     * unchanged.
     */
    private OParentUserResponse oParentUserResponse;

    public SetQuickLoginCodeDetailsEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

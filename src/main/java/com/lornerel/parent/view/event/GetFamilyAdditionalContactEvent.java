/*
 * Carries one OParentUserResponse to whoever reads the event; the constructor sets it, and the
 * getter and setter read or replace it.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

/**
 * The Class GetFamilyAdditionalContactEvent.
 *
 */
public class GetFamilyAdditionalContactEvent {
    /**
     * The same object passed in is held here, and null passes through unchecked.
     */
    private OParentUserResponse oParentUserResponse;

    public GetFamilyAdditionalContactEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

/*
 * Carries one OParentUserResponse to whoever reads the event; the constructor sets it, and the
 * getter and setter read or replace it.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

/**
 * The Class GetChildSpecialHealthGroupInformationEvent.
 *
 */
public class GetChildSpecialHealthGroupInformationEvent {
    /**
     * The reference is stored as given, without copying, and a null argument is kept as null.
     */
    private OParentUserResponse oParentUserResponse;

    public GetChildSpecialHealthGroupInformationEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }


}

/*
 * Holds one OParentUserResponse, set by the constructor and replaceable through the setter, so
 * whoever creates this object can hand that response on as a single value.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class AddFamilyAdditionalContactEvent {
    private OParentUserResponse oParentUserResponse;

    public AddFamilyAdditionalContactEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

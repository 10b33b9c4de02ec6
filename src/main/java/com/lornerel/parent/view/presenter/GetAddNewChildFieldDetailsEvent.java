/*
 * Carries one user response object as an event payload. The constructor sets it, and the getter
 * and setter read or replace it.
 */
package com.lornerel.parent.view.presenter;

import com.lornerel.parent.common.response.OParentUserResponse;

public class GetAddNewChildFieldDetailsEvent {

    private OParentUserResponse oParentUserResponse;

    public GetAddNewChildFieldDetailsEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

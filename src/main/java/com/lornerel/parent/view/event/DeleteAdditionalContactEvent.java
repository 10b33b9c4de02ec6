/*
 * Wraps a single OParentUserResponse, set by the constructor and replaceable through the setter.
 * Because this is its own class, code can tell this case apart by type even though the payload
 * type is shared.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class DeleteAdditionalContactEvent {
    private OParentUserResponse oParentUserResponse;

    public DeleteAdditionalContactEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    /**
     * Keeps the lowercase o of the field name, giving getoParentUserResponse rather than
     * getOParentUserResponse.
     */
    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

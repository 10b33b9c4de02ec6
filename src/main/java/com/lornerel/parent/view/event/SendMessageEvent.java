/*
 * Holds an OParentUserResponse supplied by the single constructor, read through
 * getoParentUserResponse and replaced through setoParentUserResponse; neither accessor validates
 * or copies anything.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class SendMessageEvent {
    private OParentUserResponse oParentUserResponse;

    public SendMessageEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

/*
 * Holds one OParentUserResponse with no extra flag, unlike the conversation wrapper beside it. The
 * constructor stores the response as given.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class GetChatUsersEvent {
    private OParentUserResponse oParentUserResponse;

    public GetChatUsersEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

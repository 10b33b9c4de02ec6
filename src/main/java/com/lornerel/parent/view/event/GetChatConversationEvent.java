/*
 * Pairs an OParentUserResponse with a flag that tells whether the result came from a timed
 * refresh. The constructor sets both values, and each has its own accessor.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class GetChatConversationEvent {
    private OParentUserResponse oParentUserResponse;
    /**
     * The getter repeats this field name exactly as isTimeIntervalRefreshCall(), while the setter
     * drops the is prefix and becomes setTimeIntervalRefreshCall.
     */
    private boolean isTimeIntervalRefreshCall;
    public GetChatConversationEvent(OParentUserResponse oParentUserResponse, boolean isTimeIntervalRefreshCall) {
        this.oParentUserResponse = oParentUserResponse;
        this.isTimeIntervalRefreshCall = isTimeIntervalRefreshCall;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public boolean isTimeIntervalRefreshCall() {
        return isTimeIntervalRefreshCall;
    }

    public void setTimeIntervalRefreshCall(boolean timeIntervalRefreshCall) {
        isTimeIntervalRefreshCall = timeIntervalRefreshCall;
    }
}

/*
 * Holds one OParentUserResponse passed in at construction and exposed through a getter and setter.
 * Its distinct type lets a receiver pick out this case without inspecting the payload.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class GetActivityDashboardDetailsEvent
{
    private OParentUserResponse oParentUserResponse;

    public GetActivityDashboardDetailsEvent(OParentUserResponse oParentUserResponse)
    {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

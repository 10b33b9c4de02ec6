/*
 * Wraps one OParentMenuResponse, unlike its neighbours that carry a user response, kept as the
 * caller's reference rather than a copy.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentMenuResponse;

public class getDashBoardMenuItemsEvent {
    /**
     * No null check is made, so readers must handle a null menu response.
     */
    private OParentMenuResponse oParentMenuResponse;

    public getDashBoardMenuItemsEvent(OParentMenuResponse oParentMenuResponse) {
        this.oParentMenuResponse = oParentMenuResponse;
    }

    public OParentMenuResponse getoParentMenuResponse() {
        return oParentMenuResponse;
    }

    public void setoParentMenuResponse(OParentMenuResponse oParentMenuResponse) {
        this.oParentMenuResponse = oParentMenuResponse;
    }
}

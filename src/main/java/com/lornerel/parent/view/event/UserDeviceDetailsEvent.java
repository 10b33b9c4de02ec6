package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

/**
 * Reply to saving the device details, with the push token that was sent.
 */
public class UserDeviceDetailsEvent {
    private OParentUserResponse oParentUserResponse;
    private String fcmToken;

    public UserDeviceDetailsEvent(OParentUserResponse oParentUserResponse, String fcmToken) {
        this.oParentUserResponse = oParentUserResponse;
        this.fcmToken = fcmToken;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public String getFcmToken() {
        return fcmToken;
    }
}

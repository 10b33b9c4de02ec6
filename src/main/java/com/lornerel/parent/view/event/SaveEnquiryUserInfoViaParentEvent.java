/*
 * Wraps one OParentUserResponse given at construction.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class SaveEnquiryUserInfoViaParentEvent {
    private OParentUserResponse oParentUserResponse;

    public SaveEnquiryUserInfoViaParentEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    /**
     * Spelled with a capital O after get and set, unlike the lowercase-o accessors of the other
     * OParentUserResponse holders here, so code written against those names will not compile
     * against this class.
     */
    public OParentUserResponse getOParentUserResponse() {
        return oParentUserResponse;
    }

    public void setOParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

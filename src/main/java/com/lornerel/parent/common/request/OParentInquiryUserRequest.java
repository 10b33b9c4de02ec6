/*
 * Wraps a single InquiryUserRequest so it can travel nested inside another request. The field is
 * null until set.
 */
package com.lornerel.parent.common.request;

public class OParentInquiryUserRequest{

    private InquiryUserRequest inquiryUserRequest;

    public InquiryUserRequest getInquiryUserRequest() {
        return inquiryUserRequest;
    }

    public void setInquiryUserRequest(InquiryUserRequest inquiryUserRequest) {
        this.inquiryUserRequest = inquiryUserRequest;
    }
}

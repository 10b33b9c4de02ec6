/*
 * Carries an inquiry's contact and centre details on top of the base request fields. These are a
 * user name, centre name, email, mobile phone, centre system, free-text reason, centre capacity
 * and app origin, each behind its own getter and setter with no checks.
 */
package com.lornerel.parent.common.request;

/**
 * Inherits the shared device and user fields from LorneRelBaseRequest, so an inquiry carries those
 * alongside its own contact details.
 */
public class InquiryUserRequest extends LorneRelBaseRequest {

    /**
     * Both int fields read as 0 when never set, which cannot be told apart from an explicit 0.
     */
    private int CenterCapacity;
    private int AppOrigin;
    /**
     * Six String fields declared together. Each stays null until its setter runs, and the getters
     * return the value untrimmed and unchecked.
     */
    private String UserName, CenterName, EmailAddress, MobilePhone, CenterSystem, Reason;

    public int getCenterCapacity() {
        return CenterCapacity;
    }

    public void setCenterCapacity(int centerCapacity) {
        CenterCapacity = centerCapacity;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getCenterSystem() {
        return CenterSystem;
    }

    public void setCenterSystem(String centerSystem) {
        CenterSystem = centerSystem;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        EmailAddress = emailAddress;
    }

    public String getCenterName() {
        return CenterName;
    }

    public void setCenterName(String centerName) {
        CenterName = centerName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getAppOrigin() {
        return AppOrigin;
    }

    public void setAppOrigin(int appOrigin) {
        AppOrigin = appOrigin;
    }
}

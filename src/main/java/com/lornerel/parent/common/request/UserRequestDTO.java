/*
 * Request carrying the base fields, the same three lists AttendanceRequest holds, and account
 * details. The lists are child details, messages and signed-in users. The account details are old
 * and new password, email, company id and a logged-in flag. Accessors store and return values as
 * given, and lists are kept by reference, not copied.
 */
package com.lornerel.parent.common.request;

import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.common.response.EMessageDetails;
import com.lornerel.parent.common.response.SignedInUserVO;

import java.util.ArrayList;

public class UserRequestDTO extends LorneRelBaseRequest {

    /**
     * These three lists mirror AttendanceRequest's, but the two types are unrelated, so data in
     * one must be copied across by hand.
     */
    private ArrayList<ChildDetailsVO> ChildDetails;
    private ArrayList<EMessageDetails> EMessageDetails;
    private ArrayList<SignedInUserVO> SignedinUser;

    public ArrayList<ChildDetailsVO> getChildDetails() {
        return ChildDetails;
    }

    public void setChildDetails(ArrayList<ChildDetailsVO> childDetails) {
        ChildDetails = childDetails;
    }

    public ArrayList<com.lornerel.parent.common.response.EMessageDetails> getEMessageDetails() {
        return EMessageDetails;
    }

    public void setEMessageDetails(ArrayList<com.lornerel.parent.common.response.EMessageDetails> EMessageDetails) {
        this.EMessageDetails = EMessageDetails;
    }

    public ArrayList<SignedInUserVO> getSignedinUser() {
        return SignedinUser;
    }

    public void setSignedinUser(ArrayList<SignedInUserVO> signedinUser) {
        SignedinUser = signedinUser;
    }

    /**
     * Passwords are held as plain strings. This class does no hashing and no comparison of old
     * against new.
     */
    private  String OldPassword,NewPassword,UserEmail;
    /**
     * CompanyId reads 0 until set.
     */
    private int CompanyId;
    /**
     * The flag defaults to false, and setLoggedin is the only method here that assigns it.
     */
    private boolean isLoggedin;

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }

    public String getUserEmail() {
        return UserEmail;
    }

    public void setUserEmail(String userEmail) {
        UserEmail = userEmail;
    }

    public boolean isLoggedin(boolean isLoggedin) {
        return this.isLoggedin;
    }

    public boolean isLoggedin() {
        return this.isLoggedin;
    }

    public void setLoggedin(boolean loggedin) {
        isLoggedin = loggedin;
    }

    public String getOldPassword() {
        return OldPassword;
    }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }
}

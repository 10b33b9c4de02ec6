/*
 * Holds a user's company, names, role, ids, email, token, invitation data, image URL and a set of
 * feature flags as a serializable bean. Values pass through setters and getters unchanged, with no
 * checks and no field computed from another. Int fields start at 0, booleans at false and strings
 * at null, so an instance that was never filled reads as having every flag off.
 */
package com.lornerel.parent.common.response;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it, and instances serialized before the change then fail to
 * read back.
 */
public class UserDetails implements Serializable {
    private int CompanyId;
    private String FirstName;
    private String LastName;
    private String Role;
    /**
     * RoleId is kept apart from the Role text; setting one does not update the other.
     */
    private int RoleId;
    private int UserId;
    /**
     * The boolean fields named Is… are reached through isX/setX pairs without the Is, so
     * bean-property tools see a property such as pwdResetReq while tools that read fields see
     * IsPwdResetReq; keep both names in step when renaming.
     */
    private boolean IsPwdResetReq;
    /**
     * The token is held as a plain string in a field that is not transient, so it is written out
     * with the rest of the object when serialized.
     */
    private String AuthToken;
    private boolean IsMpinAvailable;
    private String Email;
    /**
     * The invitation date is stored as a string and is never parsed here.
     */
    private String InvitationUsedDate;
    private int InvitationId;
    private boolean IsSmartLookReq;
    private String SmartLookKey;
    private boolean IsMpinUpdated;
    private boolean IsMpinReq;
    private boolean IsBioMetricReq;
    private boolean IsBioMetricDisplayed;
    private String UserImageURL;
    private boolean IsHomePageLanding;

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getRole() {
        return Role;
    }

    public void setRole(String role) {
        Role = role;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public boolean isPwdResetReq() {
        return IsPwdResetReq;
    }

    public void setPwdResetReq(boolean pwdResetReq) {
        IsPwdResetReq = pwdResetReq;
    }

    public String getAuthToken() {
        return AuthToken;
    }

    public void setAuthToken(String authToken) {
        AuthToken = authToken;
    }

    public boolean isMpinAvailable() {
        return IsMpinAvailable;
    }

    public void setMpinAvailable(boolean mpinAvailable) {
        IsMpinAvailable = mpinAvailable;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getInvitationUsedDate() {
        return InvitationUsedDate;
    }

    public void setInvitationUsedDate(String invitationUsedDate) {
        InvitationUsedDate = invitationUsedDate;
    }

    public int getInvitationId() {
        return InvitationId;
    }

    public void setInvitationId(int invitationId) {
        InvitationId = invitationId;
    }

    public boolean isSmartLookReq() {
        return IsSmartLookReq;
    }

    public void setSmartLookReq(boolean smartLookReq) {
        IsSmartLookReq = smartLookReq;
    }

    public String getSmartLookKey() {
        return SmartLookKey;
    }

    public void setSmartLookKey(String smartLookKey) {
        SmartLookKey = smartLookKey;
    }

    public int getRoleId() {
        return RoleId;
    }

    public void setRoleId(int roleId) {
        RoleId = roleId;
    }

    public boolean isMpinUpdated() {
        return IsMpinUpdated;
    }

    public void setMpinUpdated(boolean mpinUpdated) {
        IsMpinUpdated = mpinUpdated;
    }

    public boolean isMpinReq() {
        return IsMpinReq;
    }

    public void setMpinReq(boolean mpinReq) {
        IsMpinReq = mpinReq;
    }

    public boolean isBioMetricReq() {
        return IsBioMetricReq;
    }

    public void setBioMetricReq(boolean bioMetricReq) {
        IsBioMetricReq = bioMetricReq;
    }

    public boolean isBioMetricDisplayed() {
        return IsBioMetricDisplayed;
    }

    public void setBioMetricDisplayed(boolean bioMetricDisplayed) {
        IsBioMetricDisplayed = bioMetricDisplayed;
    }

    public String getUserImageURL() {
        return UserImageURL;
    }

    public void setUserImageURL(String userImageURL) {
        this.UserImageURL = userImageURL;
    }

    public boolean isHomePageLanding() {
        return IsHomePageLanding;
    }

    public void setHomePageLanding(boolean homePageLanding) {
        IsHomePageLanding = homePageLanding;
    }
}

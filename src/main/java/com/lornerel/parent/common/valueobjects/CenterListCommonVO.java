/*
 * Carries one center's entry for a parent: its name, id and time zone string, the family, sponsor,
 * authorized-person and company ids tied to it, chat details and three feature flags. Every member
 * is a field with a plain getter and setter. Nothing is computed or checked, so ints read 0,
 * booleans false and strings null until set.
 */
package com.lornerel.parent.common.valueobjects;

public class CenterListCommonVO {

    private String centerName;
    private int CenterId;
    /**
     * Kept as a string exactly as given; no parsing or validation happens here.
     */
    private String centerTimeZone;
    private int FamilyId;
    private int SponsorId;
    private int AuthPersonId;
    private int CompanyId;
    private String FromChatUserId;
    /**
     * Stored as set, with no lower bound, so a negative count is kept unchanged.
     */
    private int unreadmessagescount;
    private boolean IsChatApplicable;
    private boolean IsQRCodeEnabled;
    private boolean IsParentAcknowledgmentReq;

    public int getFamilyId() {
        return FamilyId;
    }

    public void setFamilyId(int familyId) {
        FamilyId = familyId;
    }

    public int getSponsorId() {
        return SponsorId;
    }

    public void setSponsorId(int sponsorId) {
        SponsorId = sponsorId;
    }

    public int getCenterId() {
        return CenterId;
    }

    public void setCenterId(int centerId) {
        CenterId = centerId;
    }

    public String getCenterName() {
        return centerName;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public String getCenterTimeZone() {
        return centerTimeZone;
    }

    public void setCenterTimeZone(String centerTimeZone) {
        this.centerTimeZone = centerTimeZone;
    }


    public int getAuthPersonId() {
        return AuthPersonId;
    }

    public void setAuthPersonId(int authPersonId) {
        AuthPersonId = authPersonId;
    }

    public int getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(int companyId) {
        CompanyId = companyId;
    }

    public String getFromChatUserId() {
        return FromChatUserId;
    }

    public void setFromChatUserId(String fromChatUserId) {
        FromChatUserId = fromChatUserId;
    }

    public int getUnreadmessagescount() {
        return unreadmessagescount;
    }

    public void setUnreadmessagescount(int unreadmessagescount) {
        this.unreadmessagescount = unreadmessagescount;
    }

    /**
     * Boolean accessors drop the Is prefix of their fields: isChatApplicable and setChatApplicable
     * read and write IsChatApplicable, and the other two flags follow the same pattern.
     */
    public boolean isChatApplicable() {
        return IsChatApplicable;
    }

    public void setChatApplicable(boolean chatApplicable) {
        IsChatApplicable = chatApplicable;
    }

    public boolean isQRCodeEnabled() {
        return IsQRCodeEnabled;
    }

    public void setQRCodeEnabled(boolean QRCodeEnabled) {
        IsQRCodeEnabled = QRCodeEnabled;
    }

    public boolean isParentAcknowledgmentReq() {
        return IsParentAcknowledgmentReq;
    }

    public void setParentAcknowledgmentReq(boolean parentAcknowledgmentReq) {
        IsParentAcknowledgmentReq = parentAcknowledgmentReq;
    }
}

/*
 * Describes one center for the user: the ids of the center, company, family, sponsor and
 * authorized person, a name, a time zone and a field values string. It also holds chat settings
 * with an unread count, acknowledgment and QR flags, a selection flag, and start and end times. It
 * implements Serializable, which lets ChildDetailsVO, itself Serializable, hold one as
 * UserCenterDetails and still be written with Java serialization. The accessors only read and
 * write fields, with no checks.
 */
package com.lornerel.parent.common.response;

import java.io.Serializable;

@SuppressWarnings("unused")
/**
 * This is center details var object
 */
public class CenterDetails implements Serializable {

    /**
     * The int ids default to 0 when never set, so an id of 0 here cannot be told apart from a
     * missing one.
     */
    private int CenterId;
    private String CenterName;
    private int CompanyId;
    /**
     * CenterTimeZone, StartTime and EndTime are plain strings; this class never parses or checks
     * them.
     */
    private String CenterTimeZone;
    private String FieldValues;
    private int FamilyId;
    private int SponsorId;
    private int AuthPersonId;

    /**
     * Like the other boolean flags, this starts false and changes only through its setter.
     */
    private boolean IsSelected; // For selection
    private boolean IsChatApplicable;
    private boolean IsParentAcknowledgmentReq;
    private boolean IsQRCodeEnabled;
    /**
     * FromChatUserId is kept as a string, while every other id in this class is an int.
     */
    private String  FromChatUserId;
    /**
     * The setter stores any int, including a negative one, and applies no bound.
     */
    private int UnreadMessagesCount;
    private String StartTime;
    private String EndTime;

    /**
     * The boolean accessors drop the field's Is prefix; for example, isParentAcknowledgmentReq
     * reads IsParentAcknowledgmentReq and setParentAcknowledgmentReq writes it.
     */
    public boolean isParentAcknowledgmentReq() {
        return IsParentAcknowledgmentReq;
    }

    public void setParentAcknowledgmentReq(boolean parentAcknowledgmentReq) {
        IsParentAcknowledgmentReq = parentAcknowledgmentReq;
    }

    public int getCenterId() { return CenterId; }
    public void setCenterId(int centerId) { CenterId = centerId; }

    public String getCenterName() {
        return CenterName;
    }
    public void setCenterName(String centerName) {
        CenterName = centerName;
    }

    public String getCenterTimeZone() {
        return CenterTimeZone;
    }
    public void setCenterTimeZone(String centerTimeZone) {
        CenterTimeZone = centerTimeZone;
    }

    public String getFieldValues() { return FieldValues; }
    public void setFieldValues(String fieldValues) { FieldValues = fieldValues; }

    public boolean isSelected() { return IsSelected; }
    public void setSelected(boolean selected) { IsSelected = selected; }

    public int getFamilyId() { return FamilyId; }
    public void setFamilyId(int familyId) { FamilyId = familyId; }

    public int getSponsorId() { return SponsorId; }
    public void setSponsorId(int sponsorId) { SponsorId = sponsorId; }

    public int getAuthPersonId() { return AuthPersonId; }
    public void setAuthPersonId(int authPersonId) { AuthPersonId = authPersonId; }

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

    public int getUnreadMessagesCount() {
        return UnreadMessagesCount;
    }

    public void setUnreadMessagesCount(int unreadMessagesCount) {
        UnreadMessagesCount = unreadMessagesCount;
    }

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

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }
}

/*
 * Carries one notification's data: ids tying it to a center, child, user, company, family, sponsor
 * and reference, its type, title, body, status, error and date strings, and a second group of
 * activity fields such as date, time, type, classroom, staff, description and an image list. Every
 * member is a private field with a getter and setter and no logic, so values are stored as given
 * and never checked or converted. Unset ints read 0, the boolean reads false, and the strings and
 * the list read null.
 */
package com.lornerel.parent.common.response;

import java.util.ArrayList;

public class NotificationVO {
	
	/**
	 * These three fields are declared here, but their accessors sit at the end of the class.
	 */
	private int ChildActivityId;
	private int SeenBy;
	private int AcknowledgeBy;
	
	
	/* private variables and getters/setters */
	
	private int AppUserNotifyId;
	public int getAppUserNotifyId() {
		return AppUserNotifyId;
	}
	public void setAppUserNotifyId(int appUserNotifyId) {
		AppUserNotifyId = appUserNotifyId;
	}
	private int centerId;
	private int ChildId;
	private int UserId;
	private int CompanyId;
	private int FamilyId;
	/**
	 * Held as an int rather than a boolean, so any integer is accepted; this class gives no
	 * meaning to particular values.
	 */
	private int IsNotificationApplicable;
	private int NotificationType;
	/**
	 * Dates and times are kept as strings, so their format is whatever the setter receives;
	 * nothing here parses or validates them.
	 */
	private String NotificationDate;
	private String NotificationTitle;
	private String NotificationError;
	private String NotificationStatus;
	private String MessageBody;
	private String NotificationDateTime;
	private int ReferenceId;
	private int UserSentNotifyId;

    /**
     * SponsorId sits apart from the other ids but works the same way: an int that reads 0 until
     * set.
     */
    private int SponsorId;
    
    

    
    public int getCenterId() {
		return centerId;
	}
	public void setCenterId(int centerId) {
		this.centerId = centerId;
	}
    
    /**
     * Each getter returns its field unchanged and each setter overwrites it, so a second call
     * replaces the first value.
     */
    public int getChildId() {
		return ChildId;
	}
	public void setChildId(int childId) {
		ChildId = childId;
	}
	public int getCompanyId() {
		return CompanyId;
	}
	public void setCompanyId(int companyId) {
		CompanyId = companyId;
	}
	public int getFamilyId() {
		return FamilyId;
	}
	public void setFamilyId(int familyId) {
		FamilyId = familyId;
	}
	public int getIsNotificationApplicable() {
		return IsNotificationApplicable;
	}
	public void setIsNotificationApplicable(int isNotificationApplicable) {
		IsNotificationApplicable = isNotificationApplicable;
	}
	public String getMessageBody() {
		return MessageBody;
	}
	public void setMessageBody(String messageBody) {
		MessageBody = messageBody;
	}
	public String getNotificationDate() {
		return NotificationDate;
	}
	public void setNotificationDate(String notificationDate) {
		NotificationDate = notificationDate;
	}
	public String getNotificationDateTime() {
		return NotificationDateTime;
	}
	public void setNotificationDateTime(String notificationDateTime) {
		NotificationDateTime = notificationDateTime;
	}
	public String getNotificationError() {
		return NotificationError;
	}
	public void setNotificationError(String notificationError) {
		NotificationError = notificationError;
	}
	public String getNotificationStatus() {
		return NotificationStatus;
	}
	public void setNotificationStatus(String notificationStatus) {
		NotificationStatus = notificationStatus;
	}
	public String getNotificationTitle() {
		return NotificationTitle;
	}
	public void setNotificationTitle(String notificationTitle) {
		NotificationTitle = notificationTitle;
	}
	public int getNotificationType() {
		return NotificationType;
	}
	public void setNotificationType(int notificationType) {
		NotificationType = notificationType;
	}
	public int getReferenceId() {
		return ReferenceId;
	}
	public void setReferenceId(int referenceId) {
		ReferenceId = referenceId;
	}
	public int getSponsorId() {
		return SponsorId;
	}
	public void setSponsorId(int sponsorId) {
		SponsorId = sponsorId;
	}
	public int getUserId() {
		return UserId;
	}
	public void setUserId(int userId) {
		UserId = userId;
	}
	public int getUserSentNotifyId() {
		return UserSentNotifyId;
	}
	public void setUserSentNotifyId(int userSentNotifyId) {
		UserSentNotifyId = userSentNotifyId;
	}
	
	
	
	
	/* Activity related notification items */
	
	private String ActivityDate;
	/**
	 * The activity fields are set independently of the notification fields above; nothing here
	 * keeps ActivityDate or ActivityTime consistent with NotificationDate.
	 */
	public String getActivityDate() {
		return ActivityDate;
	}
	public void setActivityDate(String activityDate) {
		ActivityDate = activityDate;
	}
	private String ActivityDisplayName;
	public String getActivityDisplayName() {
		return ActivityDisplayName;
	}
	public void setActivityDisplayName(String activityDisplayName) {
		ActivityDisplayName = activityDisplayName;
	}
	private String ActivityTime;
	public String getActivityTime() {
		return ActivityTime;
	}
	public void setActivityTime(String activityTime) {
		ActivityTime = activityTime;
	}
	private String ActivityTitle;
	public String getActivityTitle() {
		return ActivityTitle;
	}
	public void setActivityTitle(String activityTitle) {
		ActivityTitle = activityTitle;
	}
	private String ActivityType;
	public String getActivityType() {
		return ActivityType;
	}
	public void setActivityType(String activityType) {
		ActivityType = activityType;
	}
	private String ClassRoomName;
	public String getClassRoomName() {
		return ClassRoomName;
	}
	public void setClassRoomName(String classRoomName) {
		ClassRoomName = classRoomName;
	}
	private String Description;
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	private String StaffDetails;
	public String getStaffDetails() {
		return StaffDetails;
	}
	public void setStaffDetails(String staffDetails) {
		StaffDetails = staffDetails;
	}
	
	/**
	 * The getter returns this stored list itself, not a copy, so callers that add or remove images
	 * change this object.
	 */
	private ArrayList<ActivityImageListVO> ActivityImageList;
	public ArrayList<ActivityImageListVO> getActivityImageList() {
		return ActivityImageList;
	}
	public void setActivityImageList(ArrayList<ActivityImageListVO> activityImageList) {
		ActivityImageList = activityImageList;
	}
	/**
	 * The accessors drop the Is prefix, so the getter is isIncidentAckReq and the setter is
	 * setIncidentAckReq.
	 */
	private boolean IsIncidentAckReq;
	public boolean isIncidentAckReq() {
		return IsIncidentAckReq;
	}
	public void setIncidentAckReq(boolean isIncidentAckReq) {
		IsIncidentAckReq = isIncidentAckReq;
	}
	public int getChildActivityId() {
		return ChildActivityId;
	}
	public void setChildActivityId(int childActivityId) {
		ChildActivityId = childActivityId;
	}
	/**
	 * SeenBy and AcknowledgeBy are plain ints written only through their setters; 0 is what they
	 * read when never set.
	 */
	public int getSeenBy() {
		return SeenBy;
	}
	public void setSeenBy(int seenBy) {
		SeenBy = seenBy;
	}
	public int getAcknowledgeBy() {
		return AcknowledgeBy;
	}
	public void setAcknowledgeBy(int acknowledgeBy) {
		AcknowledgeBy = acknowledgeBy;
	}
	
	
}

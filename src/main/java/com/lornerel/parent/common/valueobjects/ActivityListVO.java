/*
 * Carries one activity feed entry: identifiers, type text and id, several date and time strings,
 * photo and video counts, the first attachment, the full image list, and seen and acknowledged
 * counts. Each setter stores its argument and each getter returns it, so the class keeps no rule
 * tying one field to another.
 */
package com.lornerel.parent.common.valueobjects;

import java.util.ArrayList;

public class ActivityListVO {
    private int ActivityId;
    private String ActivityType;
    private String PhotoURL;
    private String Description;
    /**
     * The date and time are held in five separate strings (ActivityDT, FormattedActivityDate,
     * TimeOfActivity, ActivityDate, ActivityTime); none is parsed or derived from another, so a
     * caller that changes one must set the matching ones itself.
     */
    private String ActivityDT;
    private String FormattedActivityDate;
    private String TimeOfActivity;
    /**
     * PhotoCount and VideoCount are stored numbers, not counts taken from ActivityImageList, so
     * they can differ from the list's size unless the caller keeps them in step.
     */
    private int PhotoCount;
    private int VideoCount;
    private FirstAttachmentVO FirstAttachment;
    /**
     * The numeric type id and the ActivityType text are independent; setting one leaves the other
     * as it was.
     */
    private int ActivityTypeId;
    private String ActivityDate;
    private String ActivityDisplayName;
    private String ActivityTime;
    private String ActivityTitle;
    /**
     * The list reference is kept as passed, so the getter returns the caller's own list and
     * changes made through either side are seen by both; it stays null until set.
     */
    private ArrayList<ActivityImageListVO> ActivityImageList;
    private int SeenBy;
    private int AcknowledgeBy;
    /**
     * The flag is reached through isIncidentAckReq/setIncidentAckReq, so bean tools name the
     * property incidentAckReq rather than the field's name.
     */
    private boolean IsIncidentAckReq;

    public int getActivityId() {
        return ActivityId;
    }

    public void setActivityId(int activityId) {
        ActivityId = activityId;
    }

    public String getActivityType() {
        return ActivityType;
    }

    public void setActivityType(String activityType) {
        ActivityType = activityType;
    }

    public String getPhotoURL() {
        return PhotoURL;
    }

    public void setPhotoURL(String photoURL) {
        PhotoURL = photoURL;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getTimeOfActivity() {
        return TimeOfActivity;
    }

    public void setTimeOfActivity(String timeOfActivity) {
        TimeOfActivity = timeOfActivity;
    }

    public int getPhotoCount() {
        return PhotoCount;
    }

    public void setPhotoCount(int photoCount) {
        PhotoCount = photoCount;
    }

    public int getVideoCount() {
        return VideoCount;
    }

    public void setVideoCount(int videoCount) {
        VideoCount = videoCount;
    }

    public FirstAttachmentVO getFirstAttachment() {
        return FirstAttachment;
    }

    public void setFirstAttachment(FirstAttachmentVO firstAttachment) {
        FirstAttachment = firstAttachment;
    }

    public String getActivityDT() {
        return ActivityDT;
    }

    public void setActivityDT(String activityDT) {
        ActivityDT = activityDT;
    }

    public String getFormattedActivityDate() {
        return FormattedActivityDate;
    }

    public void setFormattedActivityDate(String formattedActivityDate) {
        FormattedActivityDate = formattedActivityDate;
    }

    public int getActivityTypeId() {
        return ActivityTypeId;
    }

    public void setActivityTypeId(int activityTypeId) {
        ActivityTypeId = activityTypeId;
    }

    public String getActivityDate() {
        return ActivityDate;
    }

    public void setActivityDate(String activityDate) {
        ActivityDate = activityDate;
    }

    public String getActivityDisplayName() {
        return ActivityDisplayName;
    }

    public void setActivityDisplayName(String activityDisplayName) {
        ActivityDisplayName = activityDisplayName;
    }

    public String getActivityTime() {
        return ActivityTime;
    }

    public void setActivityTime(String activityTime) {
        ActivityTime = activityTime;
    }

    public String getActivityTitle() {
        return ActivityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        ActivityTitle = activityTitle;
    }

    public ArrayList<ActivityImageListVO> getActivityImageList() {
        return ActivityImageList;
    }

    public void setActivityImageList(ArrayList<ActivityImageListVO> activityImageList) {
        ActivityImageList = activityImageList;
    }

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

    public boolean isIncidentAckReq() {
        return IsIncidentAckReq;
    }

    public void setIncidentAckReq(boolean incidentAckReq) {
        IsIncidentAckReq = incidentAckReq;
    }
}

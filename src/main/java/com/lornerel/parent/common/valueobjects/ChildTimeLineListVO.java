/*
 * Describes one timeline entry for a child: display name, title, type, time, description and staff
 * details as strings, plus a list of ActivityImageListVO images. Each value is a plain field with
 * a getter and setter, stored exactly as given.
 */
package com.lornerel.parent.common.valueobjects;

import java.util.ArrayList;

public class ChildTimeLineListVO {
    private String ActivityDisplayName;
    /**
     * Null until set; the getter returns the same list object, so adding images through it changes
     * this entry.
     */
    private ArrayList<ActivityImageListVO> ActivityImageList;
    /**
     * Held as a string; no time parsing or ordering happens here.
     */
    private String ActivityTime;
    private String ActivityTitle;
    /**
     * A free string with no check against any fixed set of type names.
     */
    private String ActivityType;
    private String Description;
    private String StaffDetails;

    public String getActivityDisplayName() {
        return ActivityDisplayName;
    }

    public void setActivityDisplayName(String activityDisplayName) {
        ActivityDisplayName = activityDisplayName;
    }

    public ArrayList<ActivityImageListVO> getActivityImageList() {
        return ActivityImageList;
    }

    public void setActivityImageList(ArrayList<ActivityImageListVO> activityImageList) {
        ActivityImageList = activityImageList;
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

    public String getActivityType() {
        return ActivityType;
    }

    public void setActivityType(String activityType) {
        ActivityType = activityType;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getStaffDetails() {
        return StaffDetails;
    }

    public void setStaffDetails(String staffDetails) {
        StaffDetails = staffDetails;
    }
}

/*
 * Summarizes a child's activities for one day: child id, name and image URL, two date strings,
 * counts of comments, likes, photos, videos and activities, a batch activity id, and the list of
 * ActivityListVO entries. Each member is a plain field with a getter and setter. None of the
 * counts is computed from ActivityList, so ActivityCount can differ from the list's size.
 */
package com.lornerel.parent.common.valueobjects;

import java.util.ArrayList;

public class CurrentDayActivitiesVO {

    private int ChildrenId;
    private String ChildrenName;
    private String ChildrenUrl;
    /**
     * Date and ActivityDate are two independent strings; setting one leaves the other unchanged,
     * and neither is parsed.
     */
    private String Date;
    private String ActivityDate;
    /**
     * All five counts are ints that start at 0 and accept any value, including negatives; nothing
     * here increments them.
     */
    private int CommentCount;
    private int LikeCount;
    private int PhotoCount;
    private int VideoCount;
    private int ActivityCount;
    /**
     * Defaults to 0 until set.
     */
    private int BatchActivityId;
    /**
     * Null until set; the getter returns this same list object.
     */
    private ArrayList<ActivityListVO> ActivityList;

    public int getChildrenId() {
        return ChildrenId;
    }

    public void setChildrenId(int childrenId) {
        ChildrenId = childrenId;
    }

    public String getChildrenName() {
        return ChildrenName;
    }

    public void setChildrenName(String childrenName) {
        ChildrenName = childrenName;
    }

    public int getLikeCount() {
        return LikeCount;
    }

    public void setLikeCount(int likeCount) {
        LikeCount = likeCount;
    }

    public int getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(int commentCount) {
        CommentCount = commentCount;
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

    public int getActivityCount() {
        return ActivityCount;
    }

    public void setActivityCount(int activityCount) {
        ActivityCount = activityCount;
    }

    public String getChildrenUrl() {
        return ChildrenUrl;
    }

    public void setChildrenUrl(String childrenUrl) {
        ChildrenUrl = childrenUrl;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getActivityDate() {
        return ActivityDate;
    }

    public void setActivityDate(String activityDate) {
        ActivityDate = activityDate;
    }

    public ArrayList<ActivityListVO> getActivityList() {
        return ActivityList;
    }

    public void setActivityList(ArrayList<ActivityListVO> activityList) {
        ActivityList = activityList;
    }

    public int getBatchActivityId() {
        return BatchActivityId;
    }

    public void setBatchActivityId(int batchActivityId) {
        BatchActivityId = batchActivityId;
    }
}

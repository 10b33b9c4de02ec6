/*
 * Collects one child's activities for a date: the child id and image URL, a date string, separate
 * ChildTimeLineListVO lists for events, lessons and meals, three activity strings and an
 * ActivityTypeListVO list. All members are plain fields with getters and setters. The lists and
 * strings are independent, so setting Meal does not touch activityMeal or activityTypeList.
 */
package com.lornerel.parent.common.valueobjects;

import java.util.ArrayList;

public class ChildrenActivitiesVO
{
    private int ChildId;

    private String ChildImageURL;

    /**
     * Named Date but typed String; no date parsing happens here.
     */
    private String Date;

    /**
     * Events, Lessons and Meal may each be null or empty independently of the others.
     */
    private ArrayList<ChildTimeLineListVO> Events;

    private ArrayList<ChildTimeLineListVO> Lessons;

    private ArrayList<ChildTimeLineListVO> Meal;

    /**
     * Same three string fields as ChildProfileActivityTypeVo, each null until set.
     */
    private String activityMeal,activityEvents,activityLessons;
    /**
     * Null until set; returned as the stored list, not a copy.
     */
    private ArrayList<ActivityTypeListVO> activityTypeList;

    public ArrayList<ActivityTypeListVO> getActivityTypeList() {
        return activityTypeList;
    }

    public void setActivityTypeList(ArrayList<ActivityTypeListVO> activityTypeList) {
        this.activityTypeList = activityTypeList;
    }

    public String getActivityMeal() {
        return activityMeal;
    }

    public void setActivityMeal(String activityMeal) {
        this.activityMeal = activityMeal;
    }

    public String getActivityEvents() {
        return activityEvents;
    }

    public void setActivityEvents(String activityEvents) {
        this.activityEvents = activityEvents;
    }

    public String getActivityLessons() {
        return activityLessons;
    }

    public void setActivityLessons(String activityLessons) {
        this.activityLessons = activityLessons;
    }

    public int getChildId() {
        return ChildId;
    }

    public void setChildId(int childId) {
        ChildId = childId;
    }

    public String getChildImageURL() {
        return ChildImageURL;
    }

    public void setChildImageURL(String childImageURL) {
        ChildImageURL = childImageURL;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public ArrayList<ChildTimeLineListVO> getEvents() {
        return Events;
    }

    public void setEvents(ArrayList<ChildTimeLineListVO> events) {
        Events = events;
    }

    public ArrayList<ChildTimeLineListVO> getLessons() {
        return Lessons;
    }

    public void setLessons(ArrayList<ChildTimeLineListVO> lessons) {
        Lessons = lessons;
    }

    public ArrayList<ChildTimeLineListVO> getMeal() {
        return Meal;
    }

    public void setMeal(ArrayList<ChildTimeLineListVO> meal) {
        Meal = meal;
    }
}

/*
 * Holds three separate strings for meal, events and lessons activity values, each with its own
 * getter and setter and no link to the others. ChildrenActivitiesVO declares the same three
 * fields.
 */
package com.lornerel.parent.common.valueobjects;

public class ChildProfileActivityTypeVo {

    private String activityMeal,activityEvents,activityLessons;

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
}

/*
 * Holds three activity-type strings, for meals, lessons and events, as a plain bean whose getters
 * return exactly what the setters stored. Unlike the neighbouring classes, its fields are lower
 * camel case, so field names and bean property names match.
 */
package com.lornerel.parent.common.valueobjects;

public class ActivityTypeListVO {
    private String mealActivityType;
    private String lessonsActivityType;
    private String eventsActivityType;

    public String getMealActivityType() {
        return mealActivityType;
    }

    public void setMealActivityType(String mealActivityType) {
        this.mealActivityType = mealActivityType;
    }

    public String getLessonsActivityType() {
        return lessonsActivityType;
    }

    public void setLessonsActivityType(String lessonsActivityType) {
        this.lessonsActivityType = lessonsActivityType;
    }

    public String getEventsActivityType() {
        return eventsActivityType;
    }

    public void setEventsActivityType(String eventsActivityType) {
        this.eventsActivityType = eventsActivityType;
    }


}

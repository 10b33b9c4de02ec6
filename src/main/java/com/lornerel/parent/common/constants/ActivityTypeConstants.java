/*
 * Text labels for activity types. Most equal the name of the matching ActivityTypeIDEnum constant:
 * for example, Incident is "Incidents", like INCIDENTS there. Events and Meal have no counterpart
 * in that enum.
 */
package com.lornerel.parent.common.constants;

public class ActivityTypeConstants {

    public static final String checkIn = "Checked In";
    public static final String checkOut = "Checked Out";
    public static final String absence = "Absence";
    public static final String Medicines = "Medicine";
    public static final String Bottles = "Bottles";
    public static final String Nap = "Nap";
    public static final String Activity = "Activity";
    public static final String Notes = "Notes";
    public static final String Food = "Food";
    public static final String Diaper = "Diaper";
    public static final String Events = "Events";
    public static final String Meal = "Meal";
    public static final String Incident = "Incidents";
    public static final String Homework = "Homework";
    public static final String Bring_In = "Bring In";


    /**
     * These three are upper-case key strings, not display labels, and match none of the texts
     * above.
     */
    public static final String CHILDREN_ACTIVITY_MEAL = "CHILDREN_ACTIVITY_MEAL";
    public static final String CHILDREN_ACTIVITY_EVENTS = "CHILDREN_ACTIVITY_EVENTS";
    public static final String CHILDREN_ACTIVITY_LESSONS = "CHILDREN_ACTIVITY_LESSONS";

}

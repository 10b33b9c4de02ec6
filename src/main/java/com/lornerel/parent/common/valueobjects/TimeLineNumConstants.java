/*
 * Gathers timeline entry labels as public String constants, with no methods or state.
 */
package com.lornerel.parent.common.valueobjects;

public class TimeLineNumConstants {

    public static final String NOTES  = "Notes";
    public static final String DIAPER  = "Diaper";
    public static final String MEDICINE  = "Medicine";
    public static final String BOTTLE  = "Bottles";
    public static final String NAP = "Nap";
    public static final String FOOD  = "Food";
    public static final String ACTIVITY  = "Activity";
    public static final String HOME_WORK = "Homework";
    /**
     * Matching against these needs the exact text: BRING_IN holds a space, BOTTLE is plural and
     * EVENTS is lower case.
     */
    public static final String BRING_IN = "Bring In";
    public static final String CHECKIN = "Checked In";
    public static final String CHECKOUT = "Checked Out";
    public static final String INCIDENTS = "Incidents";
    public static final String EVENTS = "events";

}

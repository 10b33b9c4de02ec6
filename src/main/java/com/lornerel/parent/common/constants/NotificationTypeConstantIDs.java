/*
 * Integer ids 1 to 24 for notification types, one for each constant. Names overlap
 * ActivityTypeIDEnum but the numbers differ, so the two numberings cannot be mixed.
 */
package com.lornerel.parent.common.constants;

public class NotificationTypeConstantIDs {
    
    public static final int PAYMENT_SUCCESS = 1;
    public static final int PAYMENT_FAILURE = 2;
    public static final int AUTOMATIC_PAYMENT_REMINDER = 3;

    public static final int PAYMENT_DUE_DATE = 4;
    public static final int CHILD_ABSENT = 5;
    public static final int IMMUNIZATION_DUE = 6;
    public static final int MEDICATION_EXPIRY_REMINDER = 7;
    public static final int NEW_VERSION_APP_UPDATE = 8;
    public static final int LATE_PICKUP = 9;
    /**
     * There is no fixed offset from ActivityTypeIDEnum: SIGN_IN is 10 here against 1 there, a gap
     * of 9, while ACTIVITY is 12 against 4, a gap of 8.
     */
    public static final int SIGN_IN = 10;
    public static final int SIGN_OUT = 11;
    public static final int ACTIVITY = 12;
    public static final int FOOD = 13;
    public static final int NAP = 14;
    public static final int DIAPER = 15;
    public static final int INCIDENTS = 16;
    public static final int NOTES = 17;
    public static final int HOMEWORK = 18;
    public static final int CHILD_ATTENDANCE = 19;
    /**
     * MESSAGING has no field of the same name in NotificationTypeConstantIcons.
     */
    public static final int MESSAGING = 20;
    public static final int ACTIVITY_SUMMARY = 21;
    public static final int BRING_IN = 22;
    public static final int BOTTLES = 23;
    public static final int MEDICINES = 24;

}

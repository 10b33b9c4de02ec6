/*
 * Fixed integer icon ids with one field for each name in NotificationTypeConstantIDs except
 * MESSAGING. Several types share a value and so show the same icon.
 */
package com.lornerel.parent.common.constants;

// Icon resource ids (mipmap) for the notification types
public class NotificationTypeConstantIcons {

    public static final int PAYMENT_SUCCESS = 2131624093;
    public static final int PAYMENT_FAILURE = 2131624091;
    /**
     * AUTOMATIC_PAYMENT_REMINDER, PAYMENT_DUE_DATE, NEW_VERSION_APP_UPDATE and LATE_PICKUP all
     * hold this same value.
     */
    public static final int AUTOMATIC_PAYMENT_REMINDER = 2131623999;
    public static final int PAYMENT_DUE_DATE = 2131623999;
    public static final int CHILD_ABSENT = 2131623971;
    /**
     * IMMUNIZATION_DUE and MEDICATION_EXPIRY_REMINDER share one value, while MEDICINES holds a
     * different one.
     */
    public static final int IMMUNIZATION_DUE = 2131624060;
    public static final int MEDICATION_EXPIRY_REMINDER = 2131624060;
    public static final int NEW_VERSION_APP_UPDATE = 2131623999;
    public static final int LATE_PICKUP = 2131623999;
    public static final int SIGN_IN = 2131624131;
    public static final int SIGN_OUT = 2131624132;
    public static final int ACTIVITY = 2131623938;

    public static final int FOOD = 2131624016;
    public static final int NAP = 2131624070;
    public static final int DIAPER = 2131623990;
    public static final int INCIDENTS = 2131624045;
    public static final int NOTES = 2131624076;
    public static final int HOMEWORK = 2131624028;
    public static final int CHILD_ATTENDANCE = 2131623972;
    public static final int ACTIVITY_SUMMARY = 2131624138;
    public static final int BRING_IN = 2131623954;
    public static final int BOTTLES = 2131623953;
    public static final int MEDICINES = 2131624061;

}

/*
 * Integer codes 1 to 3 for the kinds of dashboard feed alert.
 */
package com.lornerel.parent.common.constants;

public class DashboardFeedAlertTypeConstants {

    public static final int CHILD_ATTENDANCE_ALERT = 1;
    public static final int MED_ALERT = 2;
    public static final int BRING_IN_ALERT = 3;
}

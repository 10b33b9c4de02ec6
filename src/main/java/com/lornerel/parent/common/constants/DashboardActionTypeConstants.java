/*
 * Integer codes 1 to 3 for the dashboard action types.
 */
package com.lornerel.parent.common.constants;

public class DashboardActionTypeConstants {

    public static final int PAYMENT_AND_QR = 1;
    public static final int ACTIVITY_FEED = 2;
    public static final int MEDICATION_ALERTS = 3;
}

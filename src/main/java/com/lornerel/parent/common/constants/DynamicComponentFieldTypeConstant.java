/*
 * Integer codes for the kinds of dynamic form field. They run from 100 to 107, then 110, 111 and
 * 114, so 108, 109, 112 and 113 match no constant here.
 */
package com.lornerel.parent.common.constants;

public class DynamicComponentFieldTypeConstant {

    public static final int TEXT_VIEW = 100;
    public static final int LABEL = 101;
    public static final int DROP_DOWN = 102;
    public static final int RADIO_BUTTON = 103;
    public static final int CHECK_BOX = 104;
    public static final int DATE_OF_BIRTH = 105;
    public static final int EMAIL = 106;
    public static final int PHONE_NUMBER_VIEW = 107;

    public static final int MESSAGE_BOX = 110;
    public static final int HOME_NUMBER_VIEW = 111;
    public static final int ACCOUNT_NUMBER_VIEW = 114;
}

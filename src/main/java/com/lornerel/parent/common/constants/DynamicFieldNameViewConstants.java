/*
 * Integer ids of single dynamic form fields for parent, work and child details. The numbers are
 * neither consecutive nor in declaration order, and no constant here uses 4.
 */
package com.lornerel.parent.common.constants;

public class DynamicFieldNameViewConstants {

    public static final int PARENT_FIRST_NAME = 1;
    public static final int PARENT_MIDDLE_NAME = 2;
    public static final int PARENT_LAST_NAME = 3;
    public static final int CELL_PHONE = 5;
    public static final int HOME_PHONE = 6;
    public static final int HOME_ADDRESS = 7;
    public static final int HOME_STATE = 8;
    public static final int HOME_CITY = 9;
    public static final int HOME_ZIP = 10;


    public static final int EMPLOYER = 11;
    public static final int EMPLOYEE_ID = 12;
    public static final int WORK_ADDRESS = 13;
    public static final int WORK_STATE = 14;
    public static final int WORK_CITY = 15;
    /**
     * WORK_PHONE is 17 and WORK_ZIP is 16, the reverse of their declaration order.
     */
    public static final int WORK_PHONE = 17;
    public static final int WORK_ZIP =16;


    public static final int CHILD_MIDDLE_NAME = 23;
    public static final int CHILD_BIRTH_DATE = 24;
    public static final int CHILD_GENDER = 25;

    /**
     * Shares the value 10 with HOME_ZIP, so an int comparison cannot tell them apart and a switch
     * cannot list both as case labels.
     */
    public static final int EDIT_CARD_CITY = 10;


    public static final int PARENT_EMAIL = 73;
    public static final int CHILD_FIRST_NAME = 38;
    public static final int CHILD_LAST_NAME = 39;
    public static final int CHILD_AGE = 41;
    public static final int CHILD_STATUS = 42;

    public static final int OTHER = 54;
    public static final int EMERGENCY_CONTACT = 48;
}

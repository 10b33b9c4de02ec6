/*
 * Integer ids for the dynamic menu entries, numbered 0 to 9 and then 11 to 41 with gaps. Most
 * names have a field of the same name in DynamicMenuConstantIcons; CHILD_GALLERY pairs with
 * GALLERY there.
 */
package com.lornerel.parent.common.constants;

public class DynamicMenuConstantIDs {

    public static final int SETTINGS = 0;
    public static final int FAMILY = 1;
    public static final int CHILD = 2;
    public static final int PAYMENT = 3;
    public static final int CAMP = 4;
    public static final int DOWNLOAD = 5;
    public static final int PROGRAM_ENROLLMENT = 6;
    public static final int MESSAGES = 7;
    public static final int NOTIFICATION = 8;
    public static final int IBEACON = 9;

    public static final int ADD_NEW = 11;
    public static final int DISENROLL_TPD = 12;
    public static final int ADD_RECURRING = 13;
    public static final int DISENROLL_TAP = 14;
    public static final int FORMS = 15;
    public static final int EDIT_ACCOUNTS = 16;
    public static final int CHILD_TIME_CARD = 18;
    public static final int CENTER_INFO = 19;
    public static final int CHILD_HEALTH_INFO = 20;
    public static final int CHILD_CONTACT_INFO = 21;
    public static final int CHILD_ADDITIONAL_INFO = 24;
    /**
     * CHILD_RESTRICTED_PERSON is 23 although it is declared after the 24 above it.
     */
    public static final int CHILD_RESTRICTED_PERSON = 23;
    public static final int CHILD_SPECIAL_HEALTH = 37;
    public static final int UPDATED_CONTACT_INFO = 38;
    public static final int CHILD_QUESTIONS = 36;
    public static final int CHILD_GALLERY = 39;
    public static final int CHILD_SUMMARY = 40;
    public static final int APPLY_LEAVE = 41;

    /**
     * Payment method ids form a set of their own. Their values 1 and 2 equal FAMILY and CHILD, so
     * a bare int does not show which set it came from.
     */
    public static final int PaymentIDBankSAVINGACC = 1;
    public static final int PaymentIDCreditCard = 2;


}

/*
 * Integer codes 1 to 3 for the three kinds of contact person.
 */
package com.lornerel.parent.common.constants;

public class ContactPersonTypeConstants {

    public static final int AUTHORISED = 1;
    public static final int EMERGENCY = 2;
    public static final int ADDITIONAL = 3;
}

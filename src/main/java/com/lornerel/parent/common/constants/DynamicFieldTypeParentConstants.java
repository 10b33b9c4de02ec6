/*
 * Dynamic parent-form section codes 1 to 5, one for each group of parent details.
 */
package com.lornerel.parent.common.constants;

public class DynamicFieldTypeParentConstants {

    public static final int HOME_ADDRESS = 1;
    public static final int BASIC_INFO = 2;
    public static final int WORK_ADDRESS = 3;
    public static final int EMPLOYER = 4;
    public static final int ACKNOWLEDGEMENT = 5;
}

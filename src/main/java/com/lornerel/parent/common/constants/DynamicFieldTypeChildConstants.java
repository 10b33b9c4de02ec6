/*
 * Dynamic child-form section codes; the single code here, 1, marks child information.
 */
package com.lornerel.parent.common.constants;

public class DynamicFieldTypeChildConstants {

    public static final int CHILD_INFORMATION = 1;
}

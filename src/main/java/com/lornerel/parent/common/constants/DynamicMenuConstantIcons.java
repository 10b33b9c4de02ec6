/*
 * Fixed integer icon ids named after the entries in DynamicMenuConstantIDs, with GALLERY standing
 * for CHILD_GALLERY; ids such as ADD_NEW or EDIT_ACCOUNTS have no icon field. Unlike
 * ActivityTypeConstantIcons, these are literal numbers rather than R.mipmap references.
 */
package com.lornerel.parent.common.constants;

// Icon resource ids (mipmap) for the dynamic menu entries
public class DynamicMenuConstantIcons {
    
    public static final int SETTINGS = 2131624127;
    public static final int FAMILY = 2131624009;
    public static final int CHILD = 2131623974;
    public static final int PAYMENT = 2131624092;
    public static final int CAMP = 2131623959;
    public static final int DOWNLOAD = 2131623995;
    public static final int PROGRAM_ENROLLMENT = 2131624108;
    public static final int MESSAGES = 2131624067;
    public static final int NOTIFICATION = 2131624078;
    public static final int IBEACON = 2131624030;
    /**
     * FORMS holds the same value as FAMILY, so both entries show one icon.
     */
    public static final int FORMS = 2131624009;
    public static final int CENTER_INFO = 2131623964;
    public static final int CHILD_TIME_CARD = 2131624143;
    public static final int CHILD_ADDITIONAL_INFO = 2131623943;
    public static final int CHILD_HEALTH_INFO = 2131624022;
    public static final int CHILD_CONTACT_INFO = 2131623987;
    public static final int CHILD_RESTRICTED_PERSON = 2131624114;
    public static final int CHILD_SPECIAL_HEALTH = 2131624134;
    public static final int CHILD_QUESTIONS = 2131624110;
    public static final int GALLERY = 2131624019;
    public static final int CHILD_SUMMARY = 2131624139;
    public static final int APPLY_LEAVE = 2131624049;


}

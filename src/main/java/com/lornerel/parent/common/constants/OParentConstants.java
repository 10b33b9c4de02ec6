/*
 * Collects the app's fixed shared values as static members read by class name: Android permission
 * request codes, string lookup keys, layout arrangement identifiers, swipe action codes, sizes,
 * delays and flavor names. The class has no methods and no behavior. Every field except
 * IMAGE_TEMP_DIRECTORY_NAME is static final with a primitive or String value, which makes it a
 * compile-time constant. Java copies such a value into each class that reads it, so a changed
 * value takes effect only in classes rebuilt against this one.
 */
package com.lornerel.parent.common.constants;

public class OParentConstants {
    /**
     * Permission request codes let an Android result callback tell requests apart by their int.
     * Codes that can be pending together must differ: 96, 97, 101, 103 and 104 are all distinct,
     * and so are the profile codes 1 and 2 further down.
     */
    public static final int WRITE_STORAGE_REQUEST_CODE = 96;
    public static final int READ_EXTERNAL_STORAGE = 103;
    public static final int WRITE_EXTERNAL_STORAGE = 104;

    public static final String local_ApplicationKey = "YOUR_APPLICATION_KEY";
    public static final String APPLICATION_KEY = "APPLICATION_KEY";
    /**
     * OPARENT_APP and APP_ORIGIN both hold 3 but are separate constants, so editing one leaves the
     * other unchanged.
     */
    public static final int OPARENT_APP = 3;
    public static final String AUTHORIZED_PERSON = "AUTHORIZED_PERSON";
    public static final String IS_AUTH_PERSON = "IS_AUTH_PERSON";
    /**
     * PLATFORM and ANDROID spell the same word in different case, so an exact equals must use
     * whichever form the other side expects.
     */
    public static final String PLATFORM = "Android";
    public static final String ANDROID = "ANDROID";

    public static final int CAMERA_PERMISSION_REQUEST_CODE = 97;
    /**
     * Unlike its neighbours this field is not final, so it is not a compile-time constant. Readers
     * fetch its current value at runtime, and any assignment to it is seen by every later reader.
     */
    public static String IMAGE_TEMP_DIRECTORY_NAME = "1Core_Temp";

    public static final String QRCODE = "QRCODE";

    /**
     * These are the same two radio states in two forms. The text "1"/"0" pairs with the ints 1/0,
     * so Integer.parseInt on a SELECTED or UN_SELECTED string yields the matching int value.
     */
    public static final String RADIO_BUTTON_SELECTED = "1";
    public static final String RADIO_BUTTON_UN_SELECTED = "0";
    public static final int RADIO_BUTTON_SELECTED_VALUE = 1;
    public static final int RADIO_BUTTON_UN_SELECTED_VALUE = 0;

    /**
     * The value is the constant's own name, as with most lookup keys in this class.
     */
    public static final String IS_QR_CODE_ALREADY_SEEN = "IS_QR_CODE_ALREADY_SEEN";
    public static final String QR_CODE_SEEN_TIME ="QR_CODE_SEEN_TIME";

    /**
     * Switch state is held as the capitalized text "True"/"False". An exact equals against
     * Boolean.toString output ("true") fails, while Boolean.parseBoolean accepts it because it
     * ignores case.
     */
    public static final String SWITCH_BUTTON_SELECTED = "True";
    public static final String SWITCH_BUTTON_UN_SELECTED = "False";

    /**
     * This is plain sentence text rather than a lookup key.
     */
    public static final String NO_CENTER_DETAILS_AVAILABLE = "The location has been inactive, Please contact Center Director.";
    public static final String Report_mailId = "support@company.example";
    /**
     * Both flags are compile-time booleans, so any branch that tests them is fixed when the app is
     * built and cannot change while it runs.
     */
    public static final boolean PRODUCTION_POINTED = true;
    public static final boolean SERVER_SELECTION_ENABLE = false;
    public static final String SELECTED_SERVER = "SELECTED_SERVER";

    /**
     * Swipe action codes run from 1 to 4 with no repeats, so a switch over them selects exactly
     * one branch.
     */
    public final static int SWIPE_DELETE = 1;
    public final static int SWIPE_EDIT = 2;
    public final static int SWIPE_AUTHORIZE = 3;
    public final static int SWIPE_SWAP = 4;
    public static final int APP_ORIGIN = 3;
    public static final int DEVICE_PLATFORM_TYPE = 2;
    /**
     * The values 1 and 2 also appear as SWIPE_DELETE and SWIPE_EDIT, so these request codes and
     * the swipe codes must never be compared against one another.
     */
    public static final int PROFILE_CAMERA_PERMISSION_REQUEST_CODE = 1;
    public static final int PROFILE_GALLERY_PERMISSION_REQUEST_CODE = 2;

    public static final int PUSH_NOTIFICATION_REQUEST_CODE = 101;

    /**
     * This key is lowercase with underscores, unlike most keys here, and it matches only when the
     * text agrees exactly.
     */
    public static final String FORCE_UPDATE = "force_update_android";

    public static final String FRIENDLY_ENGAGE_TOPIC = "friendly_engage";
    /**
     * Each layout arrangement identifier spells out its own constant name as its value, so a
     * string maps back to its constant with a plain equals.
     */
    public static final String HORIZONTAL_VERTICAL_SPLIT ="HORIZONTAL_VERTICAL_SPLIT";
    public static final String VERTICAL_HORIZONTAL_SPLIT ="VERTICAL_HORIZONTAL_SPLIT";
    public static final String HORIZONTAL_FIRST_VERTICAL_SPLIT ="HORIZONTAL_FIRST_VERTICAL_SPLIT";
    public static final String VERTICAL_FIRST_HORIZONTAL_SPLIT ="VERTICAL_FIRST_HORIZONTAL_SPLIT";
    public static final String HORIZONTAL = "HORIZONTAL";
    public static final String VERTICAL = "VERTICAL";

    public static final String HORIZONTAL_VIEW_WITH_FIRST_TWO_SPLIT_NEXT_THREE_VERTICAL_SPLIT = "HORIZONTAL_VIEW_WITH_FIRST_TWO_SPLIT_NEXT_THREE_VERTICAL_SPLIT";
    public static final String VERTICAL_VIEW_WITH_FIRST_TWO_SPLIT_NEXT_THREE_HORIZONTAL_SPLIT = "VERTICAL_VIEW_WITH_FIRST_TWO_SPLIT_NEXT_THREE_HORIZONTAL_SPLIT";

    public static final String HORIZONTAL_VIEW_WITH_FIRST_ONE_NEXT_FOUR_VERTICAL_SPLIT = "HORIZONTAL_VIEW_WITH_FIRST_ONE_NEXT_FOUR_VERTICAL_SPLIT";
    public static final String VERTICAL_VIEW_WITH_FIRST_ONE_NEXT_FOUR_HORIZONTAL_SPLIT= "VERTICAL_VIEW_WITH_FIRST_ONE_NEXT_FOUR_HORIZONTAL_SPLIT";

    public static final String HORIZONTAL_THREE_VIEW_INBETWEEN_SINGLE_VIEW = "HORIZONTAL_THREE_VIEW_INBETWEEN_SINGLE_VIEW";
    public static final String HORIZONTAL_THREE_VIEW_INBETWEEN_VERTICAL_SPLIT = "HORIZONTAL_THREE_VIEW_INBETWEEN_VERTICAL_SPLIT";

    public static final String VERTICAL_THREE_VIEW_INBETWEEN_HORIZONTAL_SPLIT = "VERTICAL_THREE_VIEW_INBETWEEN_HORIZONTAL_SPLIT";

    public static final String VERTICAL_THREE_VIEW_INBETWEEN_SINGLE_VIEW = "VERTICAL_THREE_VIEW_INBETWEEN_SINGLE_VIEW";
    public static final String VERTICAL_THREE_VIEW_TOP_SINGLE_VIEW = "VERTICAL_THREE_VIEW_TOP_SINGLE_VIEW";
    public static final String VERTICAL_THREE_VIEW_LAST_HORIZONTAL_SPLIT="VERTICAL_THREE_VIEW_LAST_HORIZONTAL_SPLIT";
    public static final String VERTICAL_EQUAL_SPLIT ="VERTICAL_EQUAL_SPLIT";



    /**
     * From here on, key values mostly equal their constant names. Where they differ, the value is
     * what gets matched, not the name.
     */
    public static final String CENTER_LIST = "CENTER_LIST";
    public static final String CENTER_LIST_SIZE = "CENTER_LIST_SIZE";
    public static final String CENTER_NAME = "CENTER_NAME";
    public static final String CENTER_SELECTED = "CENTER_SELECTED";
    public static final String CENTER_AVAILABLE = "CENTER_AVAILABLE";
    public static final String PASSEDCENTERDATESIDEMENU = "PASSEDCENTERDATESIDEMENU";
    public static final String SET_MENU_EXPANDED = "SET_MENU_EXPANDED";
    public static final String IS_CENTER_TIME_ZONE_NEEDED = "IS_CENTER_TIME_ZONE_NEEDED";

    public static final String USER_ID = "USER_ID";
    public static final String USER_DETAILS = "USER_DETAILS";
    public static final String LOGIN_TYPE_ID = "LOGIN_TYPE_ID";
    public static final String FAMILY_ID = "FAMILY_ID";
    public static final String ROLE = "ROLE";
    public static final String ROLE_ID = "ROLE_ID";
    public static final String COUNTRY_ID_VALUE = "COUNTRY_ID_VALUE";
    public static final String CENTER_TIME_ZONE = "CENTER_TIME_ZONE";

    /**
     * Signature images use a square 300 by 300 size, with height and width kept equal.
     */
    public static final int SIGNATURE_UPLOAD_HEIGHT = 300;
    public static final int SIGNATURE_UPLOAD_WIDTH =300;

    public static final int DELAY_3000 = 3000;

    public static final String COMMON_AWS_DETAILS ="COMMON_AWS_DETAILS";

    public static final String FAMILY_PERSON ="FAMILY_PERSON";

    /**
     * The value drops the IS_ prefix and reads SMART_LOOK_ENABLED, so code must reference this
     * constant rather than spell out its name.
     */
    public static final String IS_SMART_LOOK_ENABLED="SMART_LOOK_ENABLED";

     public static final String FCM_TOKEN = "FCM_TOKEN";
    public static final String IS_FROM_SWITCH_CENTER = "IS_FROM_SWITCH_CENTER";

    public static final String CONTACT_INFO_CHILDID="CONTACT_INFO_CHILDID";
    public static final String CONTACT_INFO_CHILDNAME= "CONTACT_INFO_CHILDNAME";
    public static final int API_VERSION_NUMBER = 1;
    public static final String CHAT_USER_ID = "CHAT_USER_ID";
    public static final String TO_CHAT_USER_ID = "TO_CHAT_USER_ID";
    public static final String THREAD_ID = "THREAD_ID";
    public static final String AUTH_TOKEN = "AUTH_TOKEN";
    public static final String UNREAD_MESSAGE_COUNT = "UNREAD_MESSAGE_COUNT";
    public static final String ACTIVE_CHAT_THREAD_ID ="ACTIVE_CHAT_THREAD_ID";
    public static final String SHOW_MSG_ICON="SHOW_MSG_ICON";
    public static final String IS_CHAT_ENABLED = "IS_CHAT_ENABLED";

    public static final String PARENT_ID = "PARENT_ID";
    public static final String AUTH_PERSON_ID = "AUTH_PERSON_ID";
    public static final String CENTER_ID = "CENTER_ID";
    public static final int AUTH_PERSON_ROLE_ID = 700;
    public static final int DELAY_2000 =2000;

    /**
     * These are plain text with spaces and mixed capitals, unlike the key style around them. An
     * exact match needs the spacing and case as written.
     */
    public static final String ONE_CORE_ATTEND="1 Core Attend";
    public static final String ONE_CORE_STAFF ="1 Core Staff";
    public static final String ONE_CORE_DIRECTOR ="1 Core Director";

    public static final String ONE_CORE_CLASS="1 Core Class";

    public static final String NOTIFICATION_COMPANY_ID = "NOTIFICATION_COMPANY_ID";
    public static final String NOTIFICATION_CENTER_ID = "NOTIFICATION_CENTER_ID";

    public static final String APP_USER_NOTIFY_ID="APP_USER_NOTIFY_ID";
    public static final String NOTIFICATION_TYPE_ID="NOTIFICATION_TYPE_ID";
    public static final String LORNEREL_COMPANY_ID="LORNEREL_COMPANY_ID";
    public static final String IS_NOTIFY_REDIRECT="IS_NOTIFY_REDIRECT";

    public static final String LOGGED_IN_PARENT_NAME="LOGGED_IN_PARENT_NAME";
    public static final String PARENT_IMAGE_URL="PARENT_IMAGE_URL";

    public static final String PARENT_NAME="PARENT_NAME";
    public static final String IS_SINGLE_CENTER= "IS_SINGLE_CENTER";
    /**
     * The lowercase "n" is part of the key "IS_LOGGED_In", and lookups must reproduce it exactly.
     */
    public static final String IS_LOGGED_In = "IS_LOGGED_In";

    public static final String CHILD_LIST_DETAILS = "CHILD_LIST_DETAILS";
    /**
     * This key sits beside CHILD_LIST_DETAILS, and CHILD_LIST_CACHE_TIME further down is a
     * separate key with its own value.
     */
    public static final String CHILD_LIST_DETAILS_UPDATED_TIME = "CHILD_LIST_DETAILS_UPDATED_TIME";
    public static final String DOMAIN_URL="DOMAIN_URL";

    public static final String DYNAMIC_FIELD_TYPE = "DYNAMIC_FIELD_TYPE";
    public static final String VIDEO_URL = "VIDEO_URL";


    public static final String IS_NOTIFICATION_NEED = "IS_NOTIFICATION_NEED";


    public static final String ENABLEVALIDATION = "ENABLEVALIDATION";
    public static final String IS_MPIN_REQUIRED = "IS_MPIN_REQUIRED";
    public static final String IS_MPIN_SWITCH_SELECTED = "IS_MPIN_SWITCH_SELECTED";
    public static final String IS_EMAIL_SWITCH_SELECTED= "IS_EMAIL_SWITCH_SELECTED";
    public static final String MPIN_VALUE ="MPIN_VALUE";
    public static final String IS_MPIN_AVAILABLE ="IS_MPIN_AVAILABLE";
    public static final String USER_EMAIL ="USER_EMAIL";
    public static final String USER_LAST_NAME ="USER_LAST_NAME";
    public static final String USER_FIRST_NAME ="USER_FIRST_NAME";
    public static final String IS_MPIN_UPDATED="IS_MPIN_UPDATED";
    public static final String CHILD_STATUS= "CHILD_STATUS";
    public static final String IS_CHILD_SIGNED_OUT = "IS_CHILD_SIGNED_OUT";
    public static final String CHILD_SIGNED_IN_TIME = "CHILD_SIGNED_IN_TIME";
    public static final String IS_ROLE_CONFIRMED_BY_USER = "IS_ROLE_CONFIRMED_BY_USER";
    public static final String DEVICE_USER_ID ="DEVICE_USER_ID";
    public static final String PARENT_NAME_TEXT ="PARENT_NAME_TEXT";
    public static final String IS_TOKEN_SAVED ="IS_TOKEN_SAVED";
    public static final String CHILD_LIST_CACHE_TIME = "CHILD_LIST_CACHE_TIME";
    public static final String IMAGE_CACHE = "IMAGE_CACHE";
    public static final String IS_NEED_GET_ANNOUNCEMENT_DETAIL_API_CALL = "IS_NEED_GET_ANNOUNCEMENT_DETAIL_API_CALL";
    public static final String IS_SMARTLOOK_SETUPPED="IS_SMARTLOOK_SETUPPED";
    public static final String SMART_LOOK_API_KEY= "SMART_LOOK_API_KEY";
    public static final String IS_SMARTLOOK_KEY_CALLED= "IS_SMARTLOOK_KEY_CALLED";
    public static final String IS_APP_UPDATE_AVAILABLE = "IS_APP_UPDATE_AVAILABLE";
    public static final String APP_UPDATE_POPUP_LAST_DISPLAYED_DATE = "APP_UPDATE_POPUP_LAST_DISPLAYED_DATE";
    /**
     * The value is the constant's name despite the extra space in the declaration.
     */
    public static final String  IS_BIOMETRIC_WARNING_DIALOG = "IS_BIOMETRIC_WARNING_DIALOG";
    public static final String IS_BIOMETRIC_REQUIRED = "IS_BIOMETRIC_REQUIRED";
    public static final String HOME_ACTIVITY_IS_VISIBLE ="HOME_ACTIVITY_IS_VISIBLE";

    public static final String APP_TRACK_ID = "APP_TRACK_ID";
    public static final String APP_CONVERSION_KEY = "APP_CONVERSION_KEY";

    /**
     * The three recipient addresses are separate strings, and choosing between them is left to the
     * code that reads them.
     */
    public static final String FB_PROD_TO_EMAIL = "flavor_mobileerrors@company.example";
    public static final String DEV_TO_EMAIL = "mobilesupport@company-test.example";
    public static final String LORNEREL_PROD_TO_EMAIL = "mobileerrors@company.example";

    /**
     * The two flavor names are case-sensitive strings, so "fuelingBrains" and "lornerel" match
     * only with exactly this spelling.
     */
    public static  final String   FB_BUILD_FLAVOR ="fuelingBrains";
    public static  final String   ONE_CORE_BUILD_FLAVOR ="lornerel";

    /**
     * The keys from here to the end follow the same rule: each value repeats its constant's name.
     */
    public static final String NAVIGATION_SIDE_MENU_LIST="NAVIGATION_SIDE_MENU_LIST";
    public static final String IS_DATE_PICKER_NEEDED ="IS_DATE_PICKER_NEEDED";

    public static final String STATE_LIST = "STATE_LIST";

    public static final String STATUS_LIST = "STATUS_LIST";

    public static final String AUTHORIZE_LIST = "AUTHORIZE_LIST";
    public static final String CONTACT_TYPE = "CONTACT_TYPE";

    public static final String RELATIONSHIP_LIST ="RELATIONSHIP_LIST";
    public static final String EMERGENCY_LIST ="EMERGENCY_LIST";
    public static final String IS_PARENT_ACKNOWLEDGE_REQ="IS_PARENT_ACKNOWLEDGE_REQ";

    public static final String IS_NOT_NEED_PAYMENT_SECTION="IS_NOT_NEED_PAYMENT_SECTION";
    public static final String PAYMENT_VISIBILITY_STATUS="PAYMENT_VISIBILITY_STATUS";

    public static final String SMART_LOOK_PROMPTED_IN_EMAIL_LOGIN="SMART_LOOK_PROMPTED_IN_EMAIL_LOGIN";


}

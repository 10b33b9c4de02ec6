/*
 * Pairs each response or view status with a string key and an int code, read back through getValue
 * and getKey.
 */
package com.lornerel.parent.common.constants;

public enum OParentResponseConstants {
    STATUS_SUCCESS("STATUS_SUCCESS", 1),
    STATUS_EXCEPTION("STATUS_EXCEPTION", 2),
    STATUS_FAILURE("STATUS_FAILURE", 3),
    STATUS_CONFIRMATION("STATUS_CONFIRMATION", 4),
    /**
     * The value 401 stands apart from the run 1 to 9.
     */
    STATUS_APPLICATION_KEY("STATUS_APPLICATION_KEY", 401),
    STATUS_UNAUTHORIZED_USER_REQUEST("STATUS_UNAUTHORIZED_USER_REQUEST", 5),
    STATUS_CONTACT_CENTER_REQUEST("STATUS_CONTACT_CENTER_REQUEST", 6),
    STATUS_NO_CENTER_AVAILABLE("STATUS_NO_CENTER_AVAILABLE", 7),
    /**
     * These keys drop the _VIEW from their constant names, so getKey() and name() differ, and the
     * codes 44 and 33 fall outside the status run.
     */
    EMERGENCY_TAB_VIEW("EMERGENCY_TAB", 44),
    AUTH_TAB_VIEW("AUTH_TAB", 33),
    STATUS_PAYMENT_WARNING("STATUS_PAYMENT_WARNING", 8),
    FORCE_LOGOUT("FORCE_LOGOUT", 9);

    private int value;
    private String key;

    /**
     * Arguments arrive key first and value second, the reverse of the field declaration order
     * above.
     */
    OParentResponseConstants(String key, int value){
        this.value = value;
        this.key = key;
    }

    public int getValue(){
        return this.value;
    }

    public String getKey() {
        return key;
    }
}

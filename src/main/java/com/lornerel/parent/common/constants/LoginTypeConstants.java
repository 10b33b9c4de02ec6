/*
 * Pairs a string key with an int value for login types, USA and CANADA, network kinds, and the
 * PLATFORM_ID and APP_TYPE_ID entries. Values repeat across these groups, so getValue alone does
 * not identify a constant.
 */
package com.lornerel.parent.common.constants;

public enum LoginTypeConstants {

    //Login types
    EMAIL("EMAIL",1),
    MPIN("MPIN",2),
    BIOMETRIC("BIOMETRIC",3),
    NO_CHANGE("NO_CHANGE",0),
    USA("USA",1),
    /**
     * CANADA's key is "CAN", not its constant name, and APP_TYPE_ID's key is "appTypeId".
     */
    CANADA("CAN",2),
    DEFAULT("DEFAULT",0),
    WIFI_NETWORK("WIFI_NETWORK",1),
    MOBILE_NETWORK("MOBILE_NETWORK",2),
    UNKNOWN_NETWORK("UNKNOWN_NETWORK",0),
    PLATFORM_ID("PLATFORM_ID",2),
    APP_TYPE_ID("appTypeId",3);

    private final String key;
    private final int value;

    LoginTypeConstants(String keyValue,int value){
        this.key = keyValue;
        this.value=value;
    }

    public String getKey() {
        return key;
    }

    public int getValue() {
        return value;
    }
}

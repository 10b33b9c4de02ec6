package com.lornerel.parent.common.constants;

/**
 * Selects the base URL of a service call. COMMON_API must not be 0: the stored domain URL falls
 * back to the server for id 0, which then has to be other than COMMON_API.
 */
public enum APITypeIDConstantsEnum {
    AUTHENTICATION_API(1),
    COMMON_API(2);

    private final int value;

    APITypeIDConstantsEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

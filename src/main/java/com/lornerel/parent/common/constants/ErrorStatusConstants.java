package com.lornerel.parent.common.constants;

/**
 * Kind of a failure reported to the server's error log (ErrorStatusId of the report).
 */
public enum ErrorStatusConstants {
    INTERNAL_SERVER(1),
    TIMEOUT(2),
    UNKNOWN_HOST_EXCEPTION(3),
    CLIENT_EXCEPTION(4),
    AWS_SIGNATURE_FAILURE(5),
    UN_IDENTIFIED_ERROR(6);

    private final int value;

    ErrorStatusConstants(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

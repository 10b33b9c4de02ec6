package com.lornerel.parent.common.constants;

/**
 * Status of a chat user (UserStatusId). An active user is 1, the value the chat screen assumes
 * when none is given.
 */
public enum UserStatus {
    IN_ACTIVE(2);

    private final int value;

    UserStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

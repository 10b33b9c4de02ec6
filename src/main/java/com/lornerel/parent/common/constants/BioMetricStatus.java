package com.lornerel.parent.common.constants;

/**
 * Biometric login setting as sent in BioMetricReqValue and LoginAccessType: 1 on, 0 off, the same
 * values the settings screen sends for its biometric switch.
 */
public enum BioMetricStatus {
    ON(1),
    OFF(0);

    private final int value;

    BioMetricStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

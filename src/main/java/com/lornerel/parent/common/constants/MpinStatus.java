package com.lornerel.parent.common.constants;

/**
 * MPIN login setting as sent in MpinReqValue and LoginAccessType. The values are the reverse of
 * BioMetricStatus: 0 on, 1 off, as the settings screens send for their MPIN switch.
 */
public enum MpinStatus {
    ON(0),
    OFF(1);

    private final int value;

    MpinStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

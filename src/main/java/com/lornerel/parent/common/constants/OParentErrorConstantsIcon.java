/*
 * Ties each kind of message icon to a string key and an Android image resource id from R.mipmap,
 * both read back through getters.
 */
package com.lornerel.parent.common.constants;

import com.lornerel.parent.R;

public enum OParentErrorConstantsIcon {
    ALERT_ICON("ALERT_ICON", R.mipmap.warning_icon),
    /**
     * CONFIRMATION_ICON and SUCCESS_ICON point at the same image.
     */
    CONFIRMATION_ICON("CONFIRMATION_ICON", R.mipmap.success_icon),
    INFORMATION_ICON("INFORMATION_ICON", R.mipmap.info_icon),
    NETWORK_ERROR_ICON("NETWORK_ERROR_ICON", R.mipmap.network_error),
    SUCCESS_ICON("SUCCESS_ICON", R.mipmap.success_icon),
    LOG_OUT_ICON("LOG_OUT_ICON", R.mipmap.logout),
    /**
     * The key "FAILURE_ICON" differs from the constant name FAILURE, so name() and getKey() return
     * different strings here.
     */
    FAILURE("FAILURE_ICON",R.mipmap.failure);

    private String key;
    private int icon;

    OParentErrorConstantsIcon(String key, int icon) {
        this.key = key;
        this.icon = icon;
    }

    public String getKey() {
        return key;
    }

    public int getIcon() {
        return icon;
    }
}

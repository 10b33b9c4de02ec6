/*
 * Pairs each activity type's text key with the mipmap icon drawn for it. Finding an entry from a
 * key string means scanning values() and comparing getKey(), since no lookup method is defined
 * here.
 */
package com.lornerel.parent.common.constants;

import com.lornerel.parent.R;

public enum ActivityTypeConstantIcons {

    Nap("Nap", R.mipmap.nap),
    Incident("Incident", R.mipmap.incidents),
    Notes("Notes", R.mipmap.note),
    Diaper("Diaper", R.mipmap.diaper),
    Food("Food", R.mipmap.food),
    Activity("Activity", R.mipmap.activity),
    /**
     * Meal reuses the Activity icon, so both keys show the same image.
     */
    Meal("Meal", R.mipmap.activity),
    Events("Events", R.mipmap.network_error),
    Homework("Homework", R.mipmap.homework),
    Absence("Absence",R.mipmap.child_absent);



    private String key;
    private int icon;

    ActivityTypeConstantIcons(String key, int icon) {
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

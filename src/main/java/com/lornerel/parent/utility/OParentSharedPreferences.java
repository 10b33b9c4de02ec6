package com.lornerel.parent.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and session values, by key. An unset key reads as null, 0 or false.
 * Storing a null String removes the key.
 */
public class OParentSharedPreferences {

    private static final String PREFERENCES_NAME = "OParentSharedPreferences";

    private final SharedPreferences preferences;

    public OParentSharedPreferences(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public int getInteger(String key) {
        return preferences.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void storeString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void storeInteger(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void storeBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}

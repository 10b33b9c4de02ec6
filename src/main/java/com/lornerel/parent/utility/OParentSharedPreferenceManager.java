package com.lornerel.parent.utility;

import android.content.Context;

/**
 * Holds the application context for code that has none of its own, and hands out the app's
 * preferences over it. The application sets the context once in onCreate.
 */
public class OParentSharedPreferenceManager {

    private static final OParentSharedPreferenceManager instance = new OParentSharedPreferenceManager();

    private Context appContext;

    private OParentSharedPreferenceManager() {
    }

    public static OParentSharedPreferenceManager getInstance() {
        return instance;
    }

    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }

    public Context getAppContext() {
        return appContext;
    }

    /**
     * A new wrapper each time, over the same stored preferences, so every wrapper sees every
     * value written through any other.
     */
    public OParentSharedPreferences getSharedPreferences() {
        return new OParentSharedPreferences(appContext);
    }
}

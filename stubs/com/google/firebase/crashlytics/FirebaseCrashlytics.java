// Stand-in for Firebase Crashlytics (Google service, not available here).
package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Crash reporting. There is no service to send reports to, so the custom keys that would go with a
 * report are kept in memory for the life of the process.
 */
public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new HashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCustomKey(String key, int value) {
        customKeys.put(key, Integer.toString(value));
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }
}

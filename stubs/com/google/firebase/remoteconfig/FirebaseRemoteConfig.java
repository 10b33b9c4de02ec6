// Stand-in for Firebase Remote Config (Google service, not available here).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Values set from outside the app, over a local store. There is no config server: a fetch completes
 * and brings nothing new, so activating changes nothing. Values enter the store as in-app defaults
 * (setDefaultsAsync, the app does not call it: it is the way to set a value here); a key that holds
 * no value reads as the static default (false, 0).
 */
public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> activeValues = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            activeValues.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** Completes with false: no fetched values differ from the active ones. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(activeValues.get(key));
    }

    public double getDouble(String key) {
        String value = activeValues.get(key);
        return value == null ? 0 : Double.parseDouble(value);
    }
}

// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (Google service, not available here).
package com.google.firebase.remoteconfig;

/**
 * Settings for {@link FirebaseRemoteConfig}. The app builds them with nothing changed.
 */
public class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}

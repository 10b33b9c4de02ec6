// Stand-in for the Smartlook session-recording SDK (a hosted service, not available here).
package com.smartlook.sdk.smartlook;

import com.smartlook.sdk.smartlook.core.session.model.UserProperties;

/**
 * Session recording. There is no recording service, so the state is kept in the process: the
 * project key given at setup, the user's properties, and whether recording is on. Recording starts
 * only after setup.
 */
public class Smartlook {

    private static String projectKey;
    private static UserProperties userProperties;
    private static boolean recording;

    private Smartlook() {
    }

    public static void setup(String key) {
        projectKey = key;
    }

    public static void setUserProperties(UserProperties properties) {
        userProperties = properties;
    }

    public static void startRecording() {
        recording = projectKey != null;
    }

    public static void stopRecording() {
        recording = false;
    }

    public static boolean isRecording() {
        return recording;
    }
}

/*
 * Robolectric tests that start the launcher and check which screen it starts next, chosen from the
 * sign-in flags stored in shared preferences. They also check that notification extras on the
 * launch intent are written to those preferences. Both launch helpers end in one path: grant the
 * overlay permission, build the activity, let the main looper run four seconds past its splash
 * delay, pause it, then read the next started intent.
 */
package com.lornerel.parent.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.lornerel.parent.utility.OParentSharedPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The launcher stores push extras and routes after its splash delay by the stored sign-in flags
 * (the biometric route and the invitation link are walked in SessionJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class OParentLauncherActivityTest {

    /**
     * Launches with a bare explicit intent, so no push extras are present and only the stored
     * flags decide the route.
     */
    private Intent launch() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), OParentLauncherActivity.class));
    }

    private Intent launch(Intent intent) {
        // Granted at install on a device, as a normal permission the manifest declares.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        // setup() drives the activity through create, start and resume; the four-second idle that
        // follows lets work it posted with a delay run.
        ActivityController<OParentLauncherActivity> launcher = Robolectric.buildActivity(OParentLauncherActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The launcher is left for the screen it started; its onPause stops it listening on the bus.
        launcher.pause();
        // This is null when the launcher started no screen, and the callers' getComponent() then
        // throws instead of failing an assertion.
        return shadowOf(launcher.get()).getNextStartedActivity();
    }

    @Test
    public void freshInstallOpensEmailScreen() {
        assertEquals(OParentVerifyEmailActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void storedEmailWithMpinOpensMpinScreen() {
        // With no stored email the launcher picks the email screen, as the first test shows; an
        // email plus both MPIN flags must route to MPIN entry instead.
        OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("USER_EMAIL", "parent@example.com");
        OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_MPIN_UPDATED", true);
        OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_MPIN_SWITCH_SELECTED", true);
        assertEquals(OParentMPinVerificationActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void pushExtrasAreStoredForTheRedirect() {
        // The extras arrive as strings, but the assertions below expect centerId and
        // appUserNotifyId to be stored as the integers 11 and 77.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), OParentLauncherActivity.class)
                .putExtra("notificationType", "5").putExtra("companyId", "2").putExtra("centerId", "11").putExtra("appUserNotifyId", "77");
        // A push on a fresh install still lands on the email screen; its extras are only kept,
        // with IS_NOTIFY_REDIRECT set, for a later redirect.
        assertEquals(OParentVerifyEmailActivity.class.getName(), launch(push).getComponent().getClassName());
        assertTrue(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_NOTIFY_REDIRECT"));
        assertEquals(11, OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("NOTIFICATION_CENTER_ID"));
        assertEquals(77, OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("APP_USER_NOTIFY_ID"));
    }
}

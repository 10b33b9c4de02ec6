package com.lornerel.parent.view.activities;

import static org.junit.Assert.assertEquals;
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

import java.time.Duration;

/**
 * J01: the launcher routes after its splash delay by the stored sign-in flags.
 */
@RunWith(RobolectricTestRunner.class)
public class OParentLauncherActivityTest {

    private Intent launch() {
        // Granted at install on a device, as a normal permission the manifest declares.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        OParentLauncherActivity activity = Robolectric.buildActivity(OParentLauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void freshInstallOpensEmailScreen() {
        assertEquals(OParentVerifyEmailActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void storedEmailWithMpinOpensMpinScreen() {
        OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("USER_EMAIL", "parent@example.com");
        OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_MPIN_UPDATED", true);
        OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_MPIN_SWITCH_SELECTED", true);
        assertEquals(OParentMPinVerificationActivity.class.getName(), launch().getComponent().getClassName());
    }
}

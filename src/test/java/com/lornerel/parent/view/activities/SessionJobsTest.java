package com.lornerel.parent.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lornerel.parent.JobTestSupport;
import com.lornerel.parent.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * J04–J09: quick login, biometric login, forgotten MPIN and password, self-registration, each walked
 * through its screens against the backend stand-in.
 */
public class SessionJobsTest extends JobTestSupport {

    /** The screens a test opened, front last; opening one pauses the one in front, as the device does. */
    static final class Screens {
        private final List<ActivityController<? extends Activity>> shown = new ArrayList<>();

        Activity show(Intent intent) {
            return show(intent, true);
        }

        /** Opens a screen; with attach false its window is not laid out (see forgotPassword). */
        Activity show(Intent intent, boolean attach) {
            try {
                @SuppressWarnings("unchecked")
                Class<Activity> screen = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
                if (!shown.isEmpty()) {
                    shown.get(shown.size() - 1).pause().stop();
                }
                drainStarted();
                ActivityController<Activity> controller = Robolectric.buildActivity(screen, intent);
                if (attach) {
                    controller.setup();
                } else {
                    controller.create().start().postCreate(null).resume();
                }
                shown.add(controller);
                return controller.get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }

        Activity show(Class<? extends Activity> screen) {
            return show(new Intent(RuntimeEnvironment.getApplication(), screen));
        }

        /** Waits until the app starts the given screen, then opens it with the app's intent. */
        Activity next(Class<? extends Activity> screen) {
            return show(awaitStart(screen));
        }

        void closeAll() {
            for (ActivityController<? extends Activity> c : shown) {
                try {
                    c.pause().stop().destroy();
                } catch (RuntimeException ignored) {
                    // already gone
                }
                // A screen whose permission request is unanswered keeps listening after its pause.
                if (EventBus.getDefault().isRegistered(c.get())) {
                    EventBus.getDefault().unregister(c.get());
                }
            }
            shown.clear();
        }
    }

    final Screens screens = new Screens();

    @After
    public void closeScreens() {
        screens.closeAll();
    }

    static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // forget screens started before
        }
    }

    /** Waits until the app starts the given screen and returns the intent it used. */
    static Intent awaitStart(Class<? extends Activity> screen) {
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName());
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Walks the login screen as the email screen leaves it, and returns it after the click. */
    static Activity login(Screens screens, String email, String password) {
        prefs().storeString("USER_EMAIL", email);
        prefs().storeBoolean("IS_ROLE_CONFIRMED_BY_USER", true);
        Activity login = screens.show(OParentLoginActivity.class);
        type(login, R.id.user_password, password);
        click(login, R.id.login_btn);
        return login;
    }

    /** Clicks the given button of the dialog shown last. */
    static void dialogClick(int id) {
        assertTrue("no dialog button", ShadowDialog.getLatestDialog().findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view as a finger does: a ripple layout hands the tap to its child, a switch toggles. */
    static void tap(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertTrue("no view to tap", view != null);
        (view instanceof MaterialRippleLayout ? ((ViewGroup) view).getChildAt(0) : view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a field after focusing it, as a user who taps it first. */
    static void enter(Activity screen, int id, String text) {
        View field = screen.findViewById(id);
        field.requestFocus();
        // Robolectric's activity reports the focus a test gives it, not the window's.
        shadowOf(screen).setCurrentFocus(field);
        type(screen, id, text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    JsonObject account(String email) {
        for (JsonElement a : backend.data().getAsJsonArray("Accounts")) {
            if (email.equals(a.getAsJsonObject().get("Email").getAsString())) {
                return a.getAsJsonObject();
            }
        }
        throw new AssertionError("no account " + email);
    }

    JsonObject lastRecord(String kind) {
        JsonArray all = backend.data().getAsJsonObject("Records").getAsJsonArray(kind);
        return all.get(all.size() - 1).getAsJsonObject();
    }

    void awaitCall(String endpoint, int count) {
        waitFor(() -> backend.calls(endpoint).size() == count);
        settle();
    }

    /** J04: a wrong quick login code shows the stand-in's message; the right one opens the pickup person's home. */
    @Test
    public void mpinLogin() {
        login(screens, "grandpa@example.com", "Pickup#2024");
        Activity mpin = screens.next(OParentMPinVerificationActivity.class);
        enter(mpin, R.id.mpin_view, "111111");
        awaitCall("ValidateMPIN", 1);
        assertEquals("The quick login code you entered is incorrect.", text(mpin, R.id.mpin_error_view));
        enter(mpin, R.id.mpin_view, "135790");
        awaitStart(AuthorizedPersonHomeActivity.class);
        assertEquals(2, lastRecord("SignIns").get("LoginTypeId").getAsInt());
    }

    /** J05: the launcher opens the biometric screen; the device's success signs in through ValidateMPIN. */
    @Test
    public void biometricLogin() {
        account("parent@example.com").addProperty("IsBioMetricReq", true);
        prefs().storeString("USER_EMAIL", "parent@example.com");
        prefs().storeInteger("USER_ID", 1001);
        prefs().storeBoolean("IS_MPIN_UPDATED", true);
        prefs().storeBoolean("IS_BIOMETRIC_REQUIRED", true);
        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);
        screens.show(OParentLauncherActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        screens.next(BioMetricAuthenticationActivity.class);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        awaitStart(OParentCenterSelectionListActivity.class);
        assertEquals(3, lastRecord("SignIns").get("LoginTypeId").getAsInt());
    }

    /** J06: forgot MPIN re-checks email and password; the new MPIN is stored, and the MPIN screen it returns to accepts it. */
    @Test
    public void forgotMpin() {
        login(screens, "grandpa@example.com", "Pickup#2024");
        Activity mpin = screens.next(OParentMPinVerificationActivity.class);
        tap(mpin, R.id.forgot_mpin_button);
        Activity forgot = screens.next(ForgotMPinActivity.class);
        type(forgot, R.id.user_email, "grandpa@example.com");
        type(forgot, R.id.user_password, "Pickup#2024");
        tap(forgot, R.id.verify_btn);
        Activity create = screens.next(OParentCreateMPinActivity.class);
        enter(create, R.id.new_mpin_view, "975310");
        enter(create, R.id.re_enter_mpin_view, "975310");
        awaitCall("CreateMPIN", 1);
        assertEquals("975310", account("grandpa@example.com").get("MPIN").getAsString());
        dialogClick(R.id.ok_text);
        enter(screens.next(OParentMPinVerificationActivity.class), R.id.mpin_view, "975310");
        awaitStart(AuthorizedPersonHomeActivity.class);
    }

    /** J07: forgot password mails a code (a wrong one is refused), then the new password signs in. */
    @Test
    public void forgotPassword() {
        Activity email = screens.show(OParentVerifyEmailActivity.class);
        tap(email, R.id.forgot_password_button);
        Activity forgot = screens.next(ForgotPasswordActivity.class);
        type(forgot, R.id.user_email, "parent@example.com");
        tap(forgot, R.id.send_btn);
        awaitCall("ForgetUserPassword", 1);
        dialogClick(R.id.ok_text);
        enter(forgot, R.id.mpin_view, "000000");
        awaitCall("validateParentUser", 1);
        assertEquals("The temporary password you entered is incorrect.", text(forgot, R.id.error_view));
        enter(forgot, R.id.mpin_view, lastRecord("PasswordResetMails").get("Code").getAsString());
        // In this mode the screen hides the field inside a TextInputLayout, which then asks for a
        // new layout on every frame (material 1.2.1); Robolectric's looper would never go idle.
        Activity change = screens.show(awaitStart(ChangePasswordActivity.class), false);
        type(change, R.id.new_password_text_view, "Maple#2025");
        type(change, R.id.retype_password_text_view, "Maple#2025");
        tap(change, R.id.save_action_view);
        awaitCall("ResetPassword", 1);
        assertEquals("Maple#2025", account("parent@example.com").get("Password").getAsString());
        login(screens, "parent@example.com", "Maple#2025");
        awaitStart(OParentCenterSelectionListActivity.class);
    }

    /** J08: a signed-in parent changes the password from the menu's screen; the old one is refused after. */
    @Test
    public void changePassword() {
        login(screens, "parent@example.com", "Parent#2024");
        awaitStart(OParentCenterSelectionListActivity.class);
        Activity change = screens.show(new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)
                .putExtra("menuHeader", "Change Password"));
        tap(change, R.id.save_action_view);
        assertEquals("Current Password is required", ((TextInputLayout) change.findViewById(R.id.confirm_password_layout)).getError().toString());
        type(change, R.id.confirm_password_text_view, "Parent#2024");
        type(change, R.id.new_password_text_view, "Parent#2025");
        type(change, R.id.retype_password_text_view, "Parent#2025");
        tap(change, R.id.save_action_view);
        awaitCall("ResetPassword", 1);
        assertEquals("Parent#2025", account("parent@example.com").get("Password").getAsString());
        Activity login = login(screens, "parent@example.com", "Parent#2024");
        awaitCall("ParentLogin", 2);
        assertEquals("The password you entered is incorrect.", text(login, R.id.passord_error_view));
    }

    /** J09: sign up with an emailed code (resent once), set a password, then that password signs in. */
    @Test
    public void selfRegistration() {
        Activity email = screens.show(OParentVerifyEmailActivity.class);
        tap(email, R.id.sign_up_button);
        Activity reg = screens.next(SelfRegistrationActivity.class);
        type(reg, R.id.user_email, "newparent@example.com");
        tap(reg, R.id.verify_btn);
        awaitCall("VerifyEmailForRegistration", 1);
        dialogClick(R.id.ok_text);
        tap(reg, R.id.resend_code_layout);
        awaitCall("ResendCodeForRegistration", 1);
        dialogClick(R.id.ok_text);
        enter(reg, R.id.mpin_view, lastRecord("RegistrationMails").get("Code").getAsString());
        tap(reg, R.id.verify_btn);
        Activity password = screens.next(RegisterPasswordActivity.class);
        type(password, R.id.new_password_text_view, "Rivera#2025");
        type(password, R.id.retype_password_text_view, "Rivera#2025");
        tap(password, R.id.save_btn);
        awaitCall("SetPasswordForRegistration", 1);
        dialogClick(R.id.ok_text);
        awaitStart(OParentLoginAuthenticationSettingsActivity.class);
        assertTrue(account("newparent@example.com").get("Registered").getAsBoolean());
        login(screens, "newparent@example.com", "Rivera#2025");
        assertTrue(awaitStart(OParentLoginAuthenticationSettingsActivity.class).getBooleanExtra("isNewUserLoggedIn", false));
    }
}

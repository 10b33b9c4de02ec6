/*
 * Walks each sign-in and recovery flow through the app's real screens under Robolectric, using the
 * inherited helpers to open activities, follow the ones they start, type or enter codes and wait
 * for backend calls. Each test checks both sides: what the screens show, and what the backend's
 * JSON data holds afterwards (account fields, sign-in records, mailed codes). The backend keeps
 * per-kind lists under Records, and lastRecord reads the newest of them so a test can reuse a code
 * the backend just mailed or check how the last sign-in was classed.
 */
package com.lornerel.parent.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lornerel.parent.JobTestSupport;
import com.lornerel.parent.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;

import java.time.Duration;

/**
 * Quick login, biometric login, forgotten MPIN and password, self-registration, each walked
 * through its screens against the backend stand-in.
 */
public class SessionJobsTest extends JobTestSupport {

    /**
     * Takes the last element of the named list, so it is the newest record; an absent or empty
     * list throws rather than returning null.
     */
    JsonObject lastRecord(String kind) {
        JsonArray all = backend.data().getAsJsonObject("Records").getAsJsonArray(kind);
        return all.get(all.size() - 1).getAsJsonObject();
    }

    /** A wrong quick login code shows the stand-in's message; the right one opens the pickup person's home. */
    @Test
    public void mpinLogin() {
        signIn("grandpa@example.com", "Pickup#2024");
        Activity mpin = follow(OParentMPinVerificationActivity.class);
        enter(mpin, R.id.mpin_view, "111111");
        // The wrong code must reach the server and come back before the error text is read; the
        // message shown is the server's own.
        awaitCall("ValidateMPIN", 1);
        assertEquals("The quick login code you entered is incorrect.", text(mpin, R.id.mpin_error_view));
        enter(mpin, R.id.mpin_view, "135790");
        waitForStart(AuthorizedPersonHomeActivity.class);
        // Quick-code sign-ins are recorded with LoginTypeId 2, against 3 for the biometric route
        // below.
        assertEquals(2, lastRecord("SignIns").get("LoginTypeId").getAsInt());
    }

    /** The launcher opens the biometric screen; the device's success signs in through ValidateMPIN. */
    @Test
    public void biometricLogin() {
        // Seeds the account and the stored preferences as a previous sign-in with biometrics
        // turned on would leave them, so the launcher can go straight to the biometric screen.
        account("parent@example.com").addProperty("IsBioMetricReq", true);
        prefs().storeString("USER_EMAIL", "parent@example.com");
        prefs().storeInteger("USER_ID", 1001);
        prefs().storeBoolean("IS_MPIN_UPDATED", true);
        prefs().storeBoolean("IS_BIOMETRIC_REQUIRED", true);
        KeyguardManager keyguard = (KeyguardManager) RuntimeEnvironment.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        // Robolectric's keyguard reports an unsecured device by default; both flags are set so the
        // device counts as having a secure lock.
        shadowOf(keyguard).setIsKeyguardSecure(true);
        shadowOf(keyguard).setIsDeviceSecure(true);
        open(OParentLauncherActivity.class);
        // Advances the main looper's clock four seconds so the launcher's delayed work runs before
        // follow looks for the started screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        follow(BioMetricAuthenticationActivity.class);
        // Simulates the user passing the biometric check on the prompt that is currently showing.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        waitForStart(OParentCenterSelectionListActivity.class);
        assertEquals(3, lastRecord("SignIns").get("LoginTypeId").getAsInt());
    }

    /** Forgot MPIN re-checks email and password; the new MPIN is stored, and the MPIN screen it returns to accepts it. */
    @Test
    public void forgotMpin() {
        signIn("grandpa@example.com", "Pickup#2024");
        Activity mpin = follow(OParentMPinVerificationActivity.class);
        click(mpin, R.id.forgot_mpin_button);
        Activity forgot = follow(ForgotMPinActivity.class);
        type(forgot, R.id.user_email, "grandpa@example.com");
        type(forgot, R.id.user_password, "Pickup#2024");
        // Email and password are checked again before the new-code screen opens.
        click(forgot, R.id.verify_btn);
        Activity create = follow(OParentCreateMPinActivity.class);
        enter(create, R.id.new_mpin_view, "975310");
        enter(create, R.id.re_enter_mpin_view, "975310");
        awaitCall("CreateMPIN", 1);
        // The code is read from the account record to prove the backend stored it, not only the
        // screen.
        assertEquals("975310", account("grandpa@example.com").get("MPIN").getAsString());
        dialogClick(R.id.ok_text);
        // Entering the new code on the screen the dialog returns to shows the change took effect
        // at once.
        enter(follow(OParentMPinVerificationActivity.class), R.id.mpin_view, "975310");
        waitForStart(AuthorizedPersonHomeActivity.class);
    }

    /** Forgot password mails a code (a wrong one is refused), then the new password signs in. */
    @Test
    public void forgotPassword() {
        Activity email = open(OParentVerifyEmailActivity.class);
        click(email, R.id.forgot_password_button);
        Activity forgot = follow(ForgotPasswordActivity.class);
        type(forgot, R.id.user_email, "parent@example.com");
        click(forgot, R.id.send_btn);
        awaitCall("ForgetUserPassword", 1);
        dialogClick(R.id.ok_text);
        // A code that was never mailed, to get the refusal; the real one is read back from the
        // newest PasswordResetMails record.
        enter(forgot, R.id.mpin_view, "000000");
        awaitCall("validateParentUser", 1);
        assertEquals("The temporary password you entered is incorrect.", text(forgot, R.id.error_view));
        enter(forgot, R.id.mpin_view, lastRecord("PasswordResetMails").get("Code").getAsString());
        Activity change = follow(ChangePasswordActivity.class);
        // In the reset path the current-password field is hidden, unlike the menu route in
        // changePassword, which requires it.
        assertEquals(View.GONE, change.findViewById(R.id.confirm_password_layout).getVisibility());
        type(change, R.id.new_password_text_view, "Maple#2025");
        type(change, R.id.retype_password_text_view, "Maple#2025");
        click(change, R.id.save_action_view);
        awaitCall("ResetPassword", 1);
        assertEquals("Maple#2025", account("parent@example.com").get("Password").getAsString());
        // The new password is checked by signing in and seeing which screen the login starts.
        assertEquals(OParentCenterSelectionListActivity.class.getName(), signIn("parent@example.com", "Maple#2025").getComponent().getClassName());
    }

    /** A signed-in parent changes the password from the menu's screen; the old one is refused after. */
    @Test
    public void changePassword() {
        signInAsParent();
        Activity change = open(ChangePasswordActivity.class, new Intent().putExtra("menuHeader", "Change Password"));
        // Saving with every field empty shows the required-field error on the current-password
        // layout.
        click(change, R.id.save_action_view);
        assertEquals("Current Password is required", ((TextInputLayout) change.findViewById(R.id.confirm_password_layout)).getError().toString());
        type(change, R.id.confirm_password_text_view, "Parent#2024");
        type(change, R.id.new_password_text_view, "Parent#2025");
        type(change, R.id.retype_password_text_view, "Parent#2025");
        click(change, R.id.save_action_view);
        awaitCall("ResetPassword", 1);
        assertEquals("Parent#2025", account("parent@example.com").get("Password").getAsString());
        Activity login = open(OParentLoginActivity.class);
        type(login, R.id.user_password, "Parent#2024");
        click(login, R.id.login_btn);
        // Waits for the second ParentLogin call; the first was made by signInAsParent.
        awaitCall("ParentLogin", 2);
        assertEquals("The password you entered is incorrect.", text(login, R.id.passord_error_view));
    }

    /** Sign up with an emailed code (resent once), set a password, then that password signs in. */
    @Test
    public void selfRegistration() {
        Activity email = open(OParentVerifyEmailActivity.class);
        click(email, R.id.sign_up_button);
        Activity reg = follow(SelfRegistrationActivity.class);
        type(reg, R.id.user_email, "newparent@example.com");
        click(reg, R.id.verify_btn);
        awaitCall("VerifyEmailForRegistration", 1);
        dialogClick(R.id.ok_text);
        // After a resend, the last RegistrationMails record holds the newest code, which is the
        // one entered below.
        click(reg, R.id.resend_code_layout);
        awaitCall("ResendCodeForRegistration", 1);
        dialogClick(R.id.ok_text);
        enter(reg, R.id.mpin_view, lastRecord("RegistrationMails").get("Code").getAsString());
        click(reg, R.id.verify_btn);
        Activity password = follow(RegisterPasswordActivity.class);
        type(password, R.id.new_password_text_view, "Rivera#2025");
        type(password, R.id.retype_password_text_view, "Rivera#2025");
        click(password, R.id.save_btn);
        awaitCall("SetPasswordForRegistration", 1);
        dialogClick(R.id.ok_text);
        // A newly registered user is sent to the login security settings rather than to a home
        // screen.
        waitForStart(OParentLoginAuthenticationSettingsActivity.class);
        assertTrue(account("newparent@example.com").get("Registered").getAsBoolean());
        Intent settings = signIn("newparent@example.com", "Rivera#2025");
        assertEquals(OParentLoginAuthenticationSettingsActivity.class.getName(), settings.getComponent().getClassName());
        // The same screen, reached by signing in, carries isNewUserLoggedIn as true.
        assertTrue(settings.getBooleanExtra("isNewUserLoggedIn", false));
    }
}

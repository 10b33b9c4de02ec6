package com.lornerel.parent.view.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonObject;

import com.lornerel.parent.JobTestSupport;
import com.lornerel.parent.R;

import org.junit.Test;

import java.time.Duration;

/**
 * Sign-in through the whole app: launcher, email check and password login against the backend stand-in,
 * the "are you a parent?" question, and each route the login takes.
 */
public class SignInTest extends JobTestSupport {

    /** Logs in on a fresh login screen and returns the screen the login opened. */
    private static String routeOf(String email, String password) {
        return signIn(email, password).getComponent().getClassName();
    }

    private Activity loginScreen() {
        Activity launcher = open(OParentLauncherActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Activity email = follow(launcher);
        assertEquals(OParentVerifyEmailActivity.class, email.getClass());
        type(email, R.id.user_email, "parent@example.com");
        click(email, R.id.verify_email_btn);
        waitForStart(email);
        Activity login = follow(email);
        assertEquals(OParentLoginActivity.class, login.getClass());
        return login;
    }

    @Test
    public void rightPasswordOpensCentreSelection() {
        Activity login = loginScreen();
        type(login, R.id.user_password, "Parent#2024");
        click(login, R.id.login_btn);
        assertEquals(OParentCenterSelectionListActivity.class.getName(), waitForStart(login).getComponent().getClassName());
        assertEquals(1, backend.calls("ParentLogin").size());
    }

    @Test
    public void wrongPasswordShowsTheStandInsMessage() {
        Activity login = loginScreen();
        type(login, R.id.user_password, "wrong-password");
        click(login, R.id.login_btn);
        awaitCall("ParentLogin", 1);
        assertEquals(3, backend.calls().get(backend.calls().size() - 1).get("Status").getAsInt());
        assertEquals("The password you entered is incorrect.", text(login, R.id.passord_error_view));
    }

    /** Answering "No" to "are you a parent?" opens the list of the other apps. */
    @Test
    public void notAParentOpensTheOtherApps() {
        Activity email = open(OParentVerifyEmailActivity.class);
        dialogClick(R.id.cancel_text);
        assertEquals(LorneRelAppsListActivity.class.getName(), shadowOf(email).getNextStartedActivity().getComponent().getClassName());
    }

    /** The other login routes follow the account's flags: MPIN, home, new user's settings, forced reset. */
    @Test
    public void loginRoutesByTheAccountsFlags() {
        JsonObject grandpa = backend.data().getAsJsonArray("Accounts").get(1).getAsJsonObject();
        assertEquals(OParentMPinVerificationActivity.class.getName(), routeOf("grandpa@example.com", "Pickup#2024"));
        grandpa.addProperty("IsMpinReq", false);
        assertEquals(AuthorizedPersonHomeActivity.class.getName(), routeOf("grandpa@example.com", "Pickup#2024"));
        grandpa.addProperty("IsMpinUpdated", false);
        assertEquals(OParentLoginAuthenticationSettingsActivity.class.getName(), routeOf("grandpa@example.com", "Pickup#2024"));
        grandpa.addProperty("IsPwdResetReq", true);
        assertEquals(ChangePasswordActivity.class.getName(), routeOf("grandpa@example.com", "Pickup#2024"));
    }
}

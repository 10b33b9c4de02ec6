package com.lornerel.parent.view.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lornerel.parent.JobTestSupport;
import com.lornerel.parent.R;

import org.junit.Test;

import java.time.Duration;
import java.util.List;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * Invitation registration, login security settings, centre choice and switch, logout and
 * forced logout, walked through their screens against the backend stand-in.
 */
public class SessionSettingsJobsTest extends JobTestSupport {

    private String lastHeader(String header) {
        settle();
        List<JsonObject> calls = backend.calls();
        return calls.get(calls.size() - 1).get(header).getAsString();
    }

    /** Opens the app by an invitation link with that key; returns the registration screen once the invitation is asked for. */
    private Activity openInvitation(String key) {
        open(OParentLauncherActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.parent-portal.example/invite?IKEY=" + key)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Activity reg = follow(ParentPortalRegistrationActivity.class);
        awaitCall("GetParentInvitationInfo", 1);
        return reg;
    }

    /** An email-login parent switches to a new quick login code; the stand-in then requires and holds it. */
    @Test
    public void chooseMpinLogin() {
        signInAsParent();
        Activity settings = open(OParentLoginAuthenticationSettingsActivity.class);
        awaitCall("GetQuickLoginCodeDetails", 1);
        assertTrue(((SwitchView) settings.findViewById(R.id.email_login_switch)).isChecked());
        click(settings, R.id.mpin_login_switch);
        enter(settings, R.id.new_mpin_view, "864200");
        enter(settings, R.id.re_enter_mpin_view, "864200");
        click(settings, R.id.continue_btn);
        dialogClick(R.id.ok_text);
        awaitCall("CreateMPIN", 1);
        assertTrue(account("parent@example.com").get("IsMpinReq").getAsBoolean());
        assertEquals("864200", account("parent@example.com").get("MPIN").getAsString());
        assertTrue(prefs().getBoolean("IS_MPIN_SWITCH_SELECTED"));
    }

    /** A pickup person on quick login changes his code; the stand-in keeps it and the next quick login takes it. */
    @Test
    public void changeMpin() {
        signIn("grandpa@example.com", "Pickup#2024");
        enter(follow(OParentMPinVerificationActivity.class), R.id.mpin_view, "135790");
        waitForStart(AuthorizedPersonHomeActivity.class);
        Activity settings = open(OParentLoginAuthenticationSettingsActivity.class);
        awaitCall("GetQuickLoginCodeDetails", 1);
        click(settings, R.id.change_mpin);
        enter(settings, R.id.current_mpin_view, "135790");
        enter(settings, R.id.new_mpin_view, "802468");
        enter(settings, R.id.re_enter_mpin_view, "802468");
        click(settings, R.id.continue_btn);
        awaitCall("CreateMPIN", 1);
        assertEquals("802468", account("grandpa@example.com").get("MPIN").getAsString());
        assertEquals("Your quick login code has been changed.", dialogText(R.id.custom_description));
        dialogClick(R.id.ok_text);
        enter(follow(OParentMPinVerificationActivity.class), R.id.mpin_view, "802468");
        waitForStart(AuthorizedPersonHomeActivity.class);
    }

    /** The chosen centre's ids are stored and sent; the header's switch changes them for the next calls. */
    @Test
    public void chooseAndSwitchCentre() {
        signInAsParent();
        Activity home = chooseCentre(1);
        assertEquals(12, prefs().getInteger("CENTER_ID"));
        assertEquals("12", lastHeader("CenterId"));
        assertEquals("2", lastHeader("CompanyId"));
        click(home, R.id.switch_center);
        chooseCentre(0);
        assertEquals(11, prefs().getInteger("CENTER_ID"));
        assertEquals("11", lastHeader("CenterId"));
    }

    /** Logout from the header, with session tracking on, updates the tracker, ends the session at the stand-in and returns to the email screen. */
    @Test
    public void logout() {
        account("parent@example.com").addProperty("IsSmartLookReq", true);
        account("parent@example.com").addProperty("SmartLookKey", "sl-7f3a");
        signInAsParent();
        Activity home = chooseCentre(0);
        waitFor(() -> prefs().getInteger("APP_TRACK_ID") > 0);
        String token = prefs().getString("AUTH_TOKEN");
        openSideMenu(home);
        click(home, R.id.logout_view);
        dialogClick(R.id.ok_text);
        awaitCall("LogOut", 1);
        List<JsonObject> tracks = backend.calls("SetUserTrackDetails");
        assertTrue(tracks.get(tracks.size() - 1).get("AppTrackId").getAsInt() > 0);
        dialogClick(R.id.ok_text);
        waitForStart(OParentVerifyEmailActivity.class);
        assertTrue(!account("parent@example.com").getAsJsonArray("Tokens").toString().contains(token));
        assertNull(prefs().getString("USER_EMAIL"));
    }

    /** A reply with status 9 (session ended at the server) clears the session and opens the email screen. */
    @Test
    public void forcedLogout() {
        signInAsParent();
        account("parent@example.com").getAsJsonArray("Tokens").remove(new JsonPrimitive(prefs().getString("AUTH_TOKEN")));
        open(OParentLoginAuthenticationSettingsActivity.class);
        awaitCall("GetQuickLoginCodeDetails", 1);
        assertEquals(9, backend.calls().get(backend.calls().size() - 1).get("Status").getAsInt());
        dialogClick(R.id.ok_text);
        waitForStart(OParentVerifyEmailActivity.class);
        assertNull(prefs().getString("USER_EMAIL"));
        assertNull(prefs().getString("AUTH_TOKEN"));
    }

    /** The invitation link opens registration with the invited parent; the password set then signs in. */
    @Test
    public void invitationRegistration() {
        Activity reg = openInvitation("INV-5T7Q2K9");
        assertEquals("coparent@example.com", text(reg, R.id.parent_email));
        click(reg, R.id.submit_action_view);
        assertEquals("Password is required", ((TextInputLayout) reg.findViewById(R.id.password_layout)).getError().toString());
        type(reg, R.id.password_text_view, "Jordan#2025");
        type(reg, R.id.re_enter_password_text_view, "Jordan#2025");
        click(reg, R.id.submit_action_view);
        awaitCall("SetParentRegistration", 1);
        dialogClick(R.id.ok_text);
        waitForStart(OParentVerifyEmailActivity.class);
        assertFalse(backend.data().getAsJsonArray("Invitations").get(0).getAsJsonObject().get("InvitationUsedDate").getAsString().isEmpty());
        assertEquals(OParentLoginAuthenticationSettingsActivity.class.getName(), signIn("coparent@example.com", "Jordan#2025").getComponent().getClassName());
    }

    /** A link with an unknown key leaves the password form hidden, so nothing can be submitted. */
    @Test
    public void unknownInvitationShowsNoForm() {
        Activity reg = openInvitation("INV-UNKNOWN");
        assertEquals(View.GONE, reg.findViewById(R.id.submit_action_view).getVisibility());
    }
}

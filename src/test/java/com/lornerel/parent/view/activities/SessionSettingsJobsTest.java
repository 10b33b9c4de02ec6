package com.lornerel.parent.view.activities;

import static com.lornerel.parent.view.activities.SessionJobsTest.awaitStart;
import static com.lornerel.parent.view.activities.SessionJobsTest.dialogClick;
import static com.lornerel.parent.view.activities.SessionJobsTest.enter;
import static com.lornerel.parent.view.activities.SessionJobsTest.login;
import static com.lornerel.parent.view.activities.SessionJobsTest.tap;
import static com.lornerel.parent.view.activities.SessionJobsTest.text;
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lornerel.parent.JobTestSupport;
import com.lornerel.parent.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * J10–J13: invitation registration, login security settings, centre choice and switch, logout and
 * forced logout, walked through their screens against the backend stand-in.
 */
public class SessionSettingsJobsTest extends JobTestSupport {

    private final SessionJobsTest.Screens screens = new SessionJobsTest.Screens();

    @After
    public void closeScreens() {
        screens.closeAll();
    }

    private JsonObject account(String email) {
        for (JsonElement a : backend.data().getAsJsonArray("Accounts")) {
            if (email.equals(a.getAsJsonObject().get("Email").getAsString())) {
                return a.getAsJsonObject();
            }
        }
        throw new AssertionError("no account " + email);
    }

    private void awaitCall(String endpoint, int count) {
        waitFor(() -> backend.calls(endpoint).size() == count);
        settle();
    }

    /** Signs the parent in and picks the centre at the given row of the selection list; returns home. */
    private Activity signInAtCentre(int row) {
        login(screens, "parent@example.com", "Parent#2024");
        return chooseCentre(screens.next(OParentCenterSelectionListActivity.class), row);
    }

    private Activity chooseCentre(Activity centres, int row) {
        RecyclerView list = centres.findViewById(R.id.center_list_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertTrue(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.multi_center_view).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        return screens.next(HomeDashboardFeedActivity.class);
    }

    private String lastHeader(String header) {
        settle();
        List<JsonObject> calls = backend.calls();
        return calls.get(calls.size() - 1).get(header).getAsString();
    }

    /** J11: an email-login parent switches to a new quick login code; the stand-in then requires and holds it. */
    @Test
    public void chooseMpinLogin() {
        login(screens, "parent@example.com", "Parent#2024");
        awaitStart(OParentCenterSelectionListActivity.class);
        Activity settings = screens.show(OParentLoginAuthenticationSettingsActivity.class);
        awaitCall("GetQuickLoginCodeDetails", 1);
        assertTrue(((SwitchView) settings.findViewById(R.id.email_login_switch)).isChecked());
        tap(settings, R.id.mpin_login_switch);
        enter(settings, R.id.new_mpin_view, "864200");
        enter(settings, R.id.re_enter_mpin_view, "864200");
        tap(settings, R.id.continue_btn);
        dialogClick(R.id.ok_text);
        awaitCall("CreateMPIN", 1);
        assertTrue(account("parent@example.com").get("IsMpinReq").getAsBoolean());
        assertEquals("864200", account("parent@example.com").get("MPIN").getAsString());
        assertTrue(prefs().getBoolean("IS_MPIN_SWITCH_SELECTED"));
    }

    /** J11: a pickup person on quick login changes his code; the stand-in keeps it and the next quick login takes it. */
    @Test
    public void changeMpin() {
        login(screens, "grandpa@example.com", "Pickup#2024");
        enter(screens.next(OParentMPinVerificationActivity.class), R.id.mpin_view, "135790");
        awaitStart(AuthorizedPersonHomeActivity.class);
        Activity settings = screens.show(OParentLoginAuthenticationSettingsActivity.class);
        awaitCall("GetQuickLoginCodeDetails", 1);
        tap(settings, R.id.change_mpin);
        enter(settings, R.id.current_mpin_view, "135790");
        enter(settings, R.id.new_mpin_view, "802468");
        enter(settings, R.id.re_enter_mpin_view, "802468");
        tap(settings, R.id.continue_btn);
        awaitCall("CreateMPIN", 1);
        assertEquals("802468", account("grandpa@example.com").get("MPIN").getAsString());
        assertEquals("Your quick login code has been changed.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.custom_description)).getText().toString());
        dialogClick(R.id.ok_text);
        enter(screens.next(OParentMPinVerificationActivity.class), R.id.mpin_view, "802468");
        awaitStart(AuthorizedPersonHomeActivity.class);
    }

    /** J12: the chosen centre's ids are stored and sent; the header's switch changes them for the next calls. */
    @Test
    public void chooseAndSwitchCentre() {
        Activity home = signInAtCentre(1);
        assertEquals(12, prefs().getInteger("CENTER_ID"));
        assertEquals("12", lastHeader("CenterId"));
        assertEquals("2", lastHeader("CompanyId"));
        tap(home, R.id.switch_center);
        chooseCentre(screens.next(OParentCenterSelectionListActivity.class), 0);
        assertEquals(11, prefs().getInteger("CENTER_ID"));
        assertEquals("11", lastHeader("CenterId"));
    }

    /** J13: logout from the header, with session tracking on, updates the tracker, ends the session at the stand-in and returns to the email screen. */
    @Test
    public void logout() {
        account("parent@example.com").addProperty("IsSmartLookReq", true);
        account("parent@example.com").addProperty("SmartLookKey", "sl-7f3a");
        Activity home = signInAtCentre(0);
        waitFor(() -> prefs().getInteger("APP_TRACK_ID") > 0);
        String token = prefs().getString("AUTH_TOKEN");
        tap(home, R.id.logout_view);
        dialogClick(R.id.ok_text);
        awaitCall("LogOut", 1);
        List<JsonObject> tracks = backend.calls("SetUserTrackDetails");
        assertTrue(tracks.get(tracks.size() - 1).get("AppTrackId").getAsInt() > 0);
        dialogClick(R.id.ok_text);
        awaitStart(OParentVerifyEmailActivity.class);
        assertTrue(!account("parent@example.com").getAsJsonArray("Tokens").toString().contains(token));
        assertNull(prefs().getString("USER_EMAIL"));
    }

    /** J13: a reply with status 9 (session ended at the server) clears the session and opens the email screen. */
    @Test
    public void forcedLogout() {
        login(screens, "parent@example.com", "Parent#2024");
        awaitStart(OParentCenterSelectionListActivity.class);
        account("parent@example.com").getAsJsonArray("Tokens").remove(new JsonPrimitive(prefs().getString("AUTH_TOKEN")));
        screens.show(OParentLoginAuthenticationSettingsActivity.class);
        awaitCall("GetQuickLoginCodeDetails", 1);
        assertEquals(9, backend.calls().get(backend.calls().size() - 1).get("Status").getAsInt());
        dialogClick(R.id.ok_text);
        awaitStart(OParentVerifyEmailActivity.class);
        assertNull(prefs().getString("USER_EMAIL"));
        assertNull(prefs().getString("AUTH_TOKEN"));
    }

    /** J10: the invitation link opens registration with the invited parent; the password set then signs in. */
    @Test
    public void invitationRegistration() {
        screens.show(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.parent-portal.example/invite?IKEY=INV-5T7Q2K9"))
                .setClass(RuntimeEnvironment.getApplication(), OParentLauncherActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Activity reg = screens.next(ParentPortalRegistrationActivity.class);
        awaitCall("GetParentInvitationInfo", 1);
        assertEquals("coparent@example.com", text(reg, R.id.parent_email));
        tap(reg, R.id.submit_action_view);
        assertEquals("Password is required", ((TextInputLayout) reg.findViewById(R.id.password_layout)).getError().toString());
        type(reg, R.id.password_text_view, "Jordan#2025");
        type(reg, R.id.re_enter_password_text_view, "Jordan#2025");
        tap(reg, R.id.submit_action_view);
        awaitCall("SetParentRegistration", 1);
        dialogClick(R.id.ok_text);
        awaitStart(OParentVerifyEmailActivity.class);
        assertFalse(backend.data().getAsJsonArray("Invitations").get(0).getAsJsonObject().get("InvitationUsedDate").getAsString().isEmpty());
        login(screens, "coparent@example.com", "Jordan#2025");
        awaitStart(OParentLoginAuthenticationSettingsActivity.class);
    }

    /** J10: a link with an unknown key leaves the password form hidden, so nothing can be submitted. */
    @Test
    public void unknownInvitationShowsNoForm() {
        screens.show(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.parent-portal.example/invite?IKEY=INV-UNKNOWN"))
                .setClass(RuntimeEnvironment.getApplication(), OParentLauncherActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Activity reg = screens.next(ParentPortalRegistrationActivity.class);
        awaitCall("GetParentInvitationInfo", 1);
        assertEquals(View.GONE, reg.findViewById(R.id.submit_action_view).getVisibility());
    }
}

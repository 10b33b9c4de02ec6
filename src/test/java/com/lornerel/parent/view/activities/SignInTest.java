package com.lornerel.parent.view.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.lornerel.parent.JobTestSupport;
import com.lornerel.parent.R;

import org.junit.Test;

import java.time.Duration;

/**
 * J02/J03 through the whole app: launcher, email check and password login against the backend stand-in.
 */
public class SignInTest extends JobTestSupport {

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
        waitFor(() -> backend.calls("ParentLogin").size() == 1);
        settle();
        assertEquals(3, backend.calls().get(backend.calls().size() - 1).get("Status").getAsInt());
        assertEquals("The password you entered is incorrect.", ((TextView) login.findViewById(R.id.passord_error_view)).getText().toString());
    }
}

package com.lornerel.parent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentSharedPreferences;
import com.lornerel.parent.view.activities.OParentLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

/**
 * Base of the job tests: starts the backend stand-in with its seed, and walks screens as a user does,
 * waiting on the main looper for the stand-in's replies.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestSupport {

    protected BackendStub backend;

    /** The screens a test opened, to leave them as a device does. */
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Before
    public void startBackend() {
        backend = BackendStub.start().reset();
        // Normal permissions the manifest declares are granted at install on a device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.HIDE_OVERLAY_WINDOWS);
        // A device has an id; the app sends it in every request's headers.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c0a7e2b9d4c3a");
    }

    /** Screens still in front when a test ends are paused (they leave the event bus in onPause). */
    @After
    public void pauseScreensLeftOpen() {
        for (ActivityController<? extends Activity> screen : screens) {
            if (screen.get().isResumed()) {
                screen.pause();
            }
            // A home waiting on a permission request stays on the bus after onPause; the test is over.
            if (EventBus.getDefault().isRegistered(screen.get())) {
                EventBus.getDefault().unregister(screen.get());
            }
        }
        screens.clear();
    }

    protected static OParentSharedPreferences prefs() {
        return OParentSharedPreferenceManager.getInstance().getSharedPreferences();
    }

    /** Signs in on the login screen as the email screen leaves it, and returns the screen login opened. */
    protected static Intent signIn(String email, String password) {
        prefs().storeString("USER_EMAIL", email);
        prefs().storeBoolean("IS_ROLE_CONFIRMED_BY_USER", true);
        Activity login = open(OParentLoginActivity.class);
        type(login, R.id.user_password, password);
        click(login, R.id.login_btn);
        Intent next = waitForStart(login);
        leave(login);
        return next;
    }

    /** Pauses a screen that another one has come in front of, as a device does. */
    private static void leave(Activity screen) {
        for (ActivityController<? extends Activity> controller : screens) {
            if (controller.get() == screen && screen.isResumed()) {
                controller.pause();
            }
        }
    }

    /** The seeded parent (two centres: login opens centre selection; the first centre's ids are stored). */
    protected static Intent signInAsParent() {
        return signIn("parent@example.com", "Parent#2024");
    }

    /** Opens a screen as the app starts it, through its whole lifecycle to resumed. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        screens.add(controller);
        return controller.setup().get();
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /**
     * Opens the screen that the given one started last, with the intent it was started by; the given
     * screen is paused, as a device does when another comes to the front.
     */
    protected static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no screen was started", next != null);
        while (shadowOf(from).getNextStartedActivity() != null) {
            // Earlier starts are behind the one followed.
        }
        leave(from);
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> screen = (Class<Activity>) Class.forName(next.getComponent().getClassName());
            return open(screen, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Presses back on the screen in front, which closes it, and brings the one under it to the front again. */
    protected static void back(Activity from, Activity to) {
        from.onBackPressed();
        leave(from);
        for (ActivityController<? extends Activity> controller : screens) {
            if (controller.get() == to) {
                controller.resume();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies come from the stand-in meanwhile). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until no call has reached the stand-in for a while. */
    protected void settle() {
        int seen = -1;
        for (int quiet = 0; quiet < 20; quiet++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(25);
            int now = backend.calls().size();
            if (now != seen) {
                seen = now;
                quiet = 0;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the screen starts another one, and returns its intent without taking it. */
    protected static Intent waitForStart(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).peekNextStartedActivity();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertTrue("no view to click", view != null && view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

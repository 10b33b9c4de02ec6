package com.lornerel.parent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.utility.OParentSharedPreferences;
import com.lornerel.parent.view.activities.HomeDashboardFeedActivity;
import com.lornerel.parent.view.activities.OParentCenterSelectionListActivity;
import com.lornerel.parent.view.activities.OParentLoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendStub;
import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * Base of the job tests: starts the backend stand-in with its seed, holds the screens a test opened (the one
 * opened last is in front) and walks them as a user does, waiting on the main looper for the stand-in's replies.
 * Every tap goes through {@link #click(View)}.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestSupport {

    protected BackendStub backend;

    /** The screens a test opened, to leave them as a device does. */
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /** The screens a turn of the device replaced; one waiting on a permission request is still on the event bus. */
    private static final List<Activity> turned = new ArrayList<>();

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
        leaveAll();
        for (ActivityController<? extends Activity> screen : screens) {
            // A home waiting on a permission request stays on the bus after onPause; the test is over.
            if (EventBus.getDefault().isRegistered(screen.get())) {
                EventBus.getDefault().unregister(screen.get());
            }
        }
        screens.clear();
        for (Activity screen : turned) {
            if (EventBus.getDefault().isRegistered(screen)) {
                EventBus.getDefault().unregister(screen);
            }
        }
        turned.clear();
    }

    protected static OParentSharedPreferences prefs() {
        return OParentSharedPreferenceManager.getInstance().getSharedPreferences();
    }

    /** Signs in on the login screen as the email screen leaves it, and returns the intent of the screen login opened. */
    protected static Intent signIn(String email, String password) {
        prefs().storeString("USER_EMAIL", email);
        prefs().storeBoolean("IS_ROLE_CONFIRMED_BY_USER", true);
        Activity login = open(OParentLoginActivity.class);
        type(login, R.id.user_password, password);
        click(login, R.id.login_btn);
        Intent next = waitForStart(login);
        leaveAll();
        return next;
    }

    /** The seeded parent (two centres: login opens centre selection; the first centre's ids are stored). */
    protected static Intent signInAsParent() {
        return signIn("parent@example.com", "Parent#2024");
    }

    /** Opens the centre list the app started, picks the centre at that row as a user does, and returns the home it opens. */
    protected Activity chooseCentre(int row) {
        Activity centres = follow(OParentCenterSelectionListActivity.class);
        click(row(centres, R.id.center_list_recycler_view, row).findViewById(R.id.multi_center_view));
        Activity home = follow(HomeDashboardFeedActivity.class);
        settle();
        return home;
    }

    /** Pauses the screens in front, as a device does when another comes to the front. */
    private static void leaveAll() {
        for (ActivityController<? extends Activity> controller : screens) {
            if (controller.get().isResumed()) {
                controller.pause();
            }
        }
    }

    /** Opens a screen as the app starts it, in front of the others, through its whole lifecycle to resumed. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        leaveAll();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // Screens started before this one are behind it.
        }
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        screens.add(controller);
        return controller.setup().get();
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    /** Turns the device: Android makes the screen anew from its saved state, and the new one is returned. */
    protected static Activity rotate(Activity screen) {
        for (ActivityController<? extends Activity> controller : screens) {
            if (controller.get() == screen) {
                turned.add(screen);
                return controller.recreate().get();
            }
        }
        throw new AssertionError("not open: " + screen);
    }

    /** Waits until the given screen starts another of the app, and opens the one it started last, with its intent. */
    protected static Activity follow(Activity from) {
        Intent[] next = {null};
        waitFor(() -> {
            for (Intent started = shadowOf(from).getNextStartedActivity(); started != null; started = shadowOf(from).getNextStartedActivity()) {
                // A system screen (a permission request) has no component of the app.
                next[0] = started.getComponent() != null ? started : next[0];
            }
            return next[0] != null;
        });
        try {
            @SuppressWarnings("unchecked")
            Class<Activity> screen = (Class<Activity>) Class.forName(next[0].getComponent().getClassName());
            return open(screen, next[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the app starts that screen, and opens it with the app's intent. */
    protected static <T extends Activity> T follow(Class<T> screen) {
        return open(screen, waitForStart(screen));
    }

    /**
     * Brings back a screen that another one was opened over, once that one is done; the others are paused after
     * it is resumed, so that no reply is handled while none listens.
     */
    protected static void back(Activity screen) {
        for (ActivityController<? extends Activity> controller : screens) {
            if (controller.get() == screen) {
                controller.resume();
            }
        }
        for (ActivityController<? extends Activity> controller : screens) {
            if (controller.get() != screen && controller.get().isResumed()) {
                controller.pause();
            }
        }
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

    /** Waits until the stand-in has had that many calls of the endpoint and the app has handled the replies. */
    protected void awaitCall(String endpoint, int count) {
        waitFor(() -> backend.calls(endpoint).size() == count);
        settle();
    }

    /** Waits until the screen starts another, and returns its intent without taking it. */
    protected static Intent waitForStart(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).peekNextStartedActivity();
    }

    /** Waits until the next screen the app starts is that one, and returns its intent without taking it. */
    protected static Intent waitForStart(Class<? extends Activity> screen) {
        waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName());
        });
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Types into a field after focusing it, as a user who taps it first. */
    protected static void enter(Activity screen, int id, String text) {
        View field = screen.findViewById(id);
        field.requestFocus();
        // Robolectric's activity reports the focus a test gives it, not the window's.
        shadowOf(screen).setCurrentFocus(field);
        type(screen, id, text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view of the screen. */
    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    /**
     * Taps a view as a finger does: a ripple layout hands the tap to the view it wraps, a row of a list view
     * that has no click listener of its own is the list's item click, a switch or check box toggles, and a
     * disabled view ignores the tap. Every tap of the tests ends here.
     */
    protected static void click(View view) {
        assertTrue("no view to click", view != null);
        // A user scrolls a control into sight, and can tap it only when it is shown, has a size and lies in the window.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("can't be tapped: " + view,
                view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect()));
        View target = view instanceof MaterialRippleLayout ? ((ViewGroup) view).getChildAt(0) : view;
        View row = target;
        while (!target.hasOnClickListeners() && row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        boolean done;
        if (!target.isEnabled()) {
            done = true;
        } else if (!target.hasOnClickListeners() && row.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            done = list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            done = target.performClick() || target instanceof Checkable || target instanceof SwitchView;
        }
        assertTrue("nothing happens on the tap", done);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens a screen's side menu as a user does: taps the toolbar's menu button, and the drawer slides open. The
     * drawer slides as a device draws its frames (the slide runs in draw), which Robolectric doesn't by itself;
     * a slide already under way (the menu closing on a tap of an entry) ends first.
     */
    protected static void openSideMenu(Activity screen) {
        View window = screen.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        Runnable slide = () -> {
            for (int i = 0; i < 40; i++) {
                window.draw(frame);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            }
        };
        slide.run();
        ArrayList<View> found = new ArrayList<>();
        window.findViewsWithText(found, screen.getString(R.string.open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue("no menu button", found.size() == 1);
        click(found.get(0));
        slide.run();
    }

    /** Taps a button of the dialog shown last: a view of its layout, or an alert's DialogInterface.BUTTON_POSITIVE etc. */
    protected static void dialogClick(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(id < 0 ? ((AlertDialog) dialog).getButton(id) : dialog.findViewById(id));
    }

    /** Taps the option at that position of the bottom sheet shown last. */
    protected static void pick(int position) {
        click(row((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_list_view), position).findViewById(R.id.sheet_data));
    }

    /** The row at that position of a screen's list. */
    protected static View row(Activity screen, int listId, int position) {
        return row((RecyclerView) screen.findViewById(listId), position);
    }

    /** The row at that position of a list, once the list has it, scrolled to in its window. */
    protected static View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " not shown", holder != null);
        return holder.itemView;
    }

    /** The row of the list that shows the text. */
    protected static View rowWith(RecyclerView list, String text) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            row(list, i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The text of the view with that id under parent, or null when there is none. */
    protected static String text(View parent, int id) {
        TextView view = parent.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The text of the view with that id in the dialog shown last. */
    protected static String dialogText(int id) {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), id);
    }

    /** The shown texts under the view, in order, each followed by '|'. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The stand-in's account with that email. */
    protected JsonObject account(String email) {
        return find(backend.data().getAsJsonArray("Accounts"), "Email", email);
    }

    /** The stand-in's seeded family. */
    protected JsonObject family() {
        return backend.data().getAsJsonArray("Families").get(0).getAsJsonObject();
    }

    /** The chat message the stand-in stored last. */
    protected JsonObject lastChatMessage() {
        JsonArray messages = backend.data().getAsJsonArray("ChatMessages");
        return messages.get(messages.size() - 1).getAsJsonObject();
    }

    /** The stored record of the list whose key holds that value. */
    protected static JsonObject find(JsonArray list, String key, Object value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsString().equals(String.valueOf(value))) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("nothing with " + key + " " + value);
    }

    /**
     * Takes every screen opened so far off the event bus: a fresh default bus. A screen left while it waits on a
     * permission answer stays registered after its pause, and would go on answering the events of the screens after it.
     */
    protected static void freshBus() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

/*
 * Robolectric job tests that drive the parent app's screens with the JobTestSupport helpers (open,
 * type, click, follow, waitFor, settle and the dialog readers). They check both the UI and what
 * the backend stored under its Records object. They cover feedback and its empty-message check,
 * the sales enquiry, a gallery photo for the parent profile, and the update prompt driven by
 * Firebase Remote Config and a stored flag. They also cover error dialogs with their error logs,
 * and the user-track and login-failure calls. Replies arrive later than the clicks, so the tests
 * wait on stored records or call counts before settling the looper and asserting.
 */
package com.lornerel.parent.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lornerel.parent.JobTestSupport;
import com.lornerel.parent.R;
import com.lornerel.parent.common.constants.ErrorStatusConstants;
import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.services.OParentService;
import com.lornerel.parent.services.OParentServiceManager;
import com.smartlook.sdk.smartlook.Smartlook;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.SocketTimeoutException;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Feedback, other apps and enquiry, image upload, error reporting, update prompt.
 */
public class OtherJobsTest extends JobTestSupport {

    /**
     * Returns the array the backend keeps under Records for that kind, or a new empty array when
     * none exists yet, so callers can read size() as 0 before the first record instead of getting
     * null from Gson.
     */
    private JsonArray records(String kind) {
        return backend.data().getAsJsonObject("Records").has(kind)
                ? backend.data().getAsJsonObject("Records").getAsJsonArray(kind) : new JsonArray();
    }

    /**
     * Feedback is sent for the signed-in parent, so sign-in comes first; the screen is opened with
     * the menuHeader extra its menu entry would give it.
     */
    private static Activity feedbackScreen() {
        signInAsParent();
        return open(FeedbackActivity.class, new Intent().putExtra("menuHeader", "Feedback"));
    }

    /** Subject and message sent; the stand-in stores them and the success dialog shows. */
    @Test
    public void feedbackIsStored() {
        Activity feedback = feedbackScreen();
        type(feedback, R.id.subject_edit_txt_view, "Pickup times");
        type(feedback, R.id.message_edit_txt, "Could the late pickup start at six?");
        click(feedback, R.id.save_action_view);
        // Waits on the stored record rather than a fixed delay; settle then lets the success
        // dialog show before its text is read.
        waitFor(() -> records("Feedback").size() == 1);
        settle();
        assertTrue(records("Feedback").get(0).toString().contains("Could the late pickup start at six?"));
        assertEquals(feedback.getString(R.string.feedback_success_txt), dialogText(R.id.custom_description));
    }

    /** An empty message is refused by the screen with its message, and nothing is sent. */
    @Test
    public void emptyFeedbackIsRefused() {
        Activity feedback = feedbackScreen();
        type(feedback, R.id.subject_edit_txt_view, "Pickup times");
        // The message field is left empty, so the screen's own check must stop the send; the
        // expected text joins the message label, a space and the required suffix.
        click(feedback, R.id.save_action_view);
        settle();
        assertEquals(feedback.getString(R.string.messages_txt) + " " + feedback.getString(R.string.is_required_txt),
                text(feedback, R.id.msg_error_txt_view));
        assertEquals(0, backend.calls("SendFeedback").size());
    }

    /** Other apps list → enquiry form → stored enquiry, and OK returns to the list. */
    @Test
    public void salesEnquiryIsStored() {
        Activity apps = open(LorneRelAppsListActivity.class);
        click(apps, R.id.view_more);
        // follow returns the activity the list started, here the enquiry form opened by view_more.
        Activity form = follow(apps);
        type(form, R.id.name, "Mia Chen");
        type(form, R.id.mobile, "(555) 123-4567");
        type(form, R.id.email, "mia@example.com");
        type(form, R.id.centername, "Birch Tree Early Learning");
        type(form, R.id.centercapacity, "80");
        click(form, R.id.submitBtn);
        waitFor(() -> records("Enquiries").size() == 1);
        settle();
        assertEquals("Birch Tree Early Learning", records("Enquiries").get(0).getAsJsonObject().get("CenterName").getAsString());
        // OK on the success dialog is what starts the apps list again, read as the form's next
        // started activity.
        dialogClick(R.id.ok_text);
        assertEquals(LorneRelAppsListActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    /** The sheet's gallery option → album → image → upload; the stand-in stores it and the profile shows it. */
    @Test
    public void galleryImageBecomesTheParentPhoto() throws Exception {
        // A 64 by 48 picture is seeded so the profile photo can be recognised at the end by its
        // intrinsic size.
        insertIntoGallery("IMG_0412.jpg", 64, 48);
        // READ_MEDIA_IMAGES is granted before sign-in so the album picker can query the gallery
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        signInAsParent();
        Activity profile = open(ParentProfileActivity.class);
        awaitCall("GetParentDetails", 1);
        click(profile, R.id.parent_profile_pic_row);
        // Picks the second option of the sheet that the photo row opens, the gallery option.
        pick(1);
        Activity albums = follow(profile);
        GridView albumGrid = albums.findViewById(R.id.grid_view_album_select);
        waitFor(() -> albumGrid.getAdapter() != null && albumGrid.getCount() == 1);
        click(cell(albumGrid, 0));
        Activity images = follow(albums);
        GridView imageGrid = images.findViewById(R.id.grid_view_image_select);
        waitFor(() -> imageGrid.getAdapter() != null && imageGrid.getCount() == 1);
        click(cell(imageGrid, 0));
        click(images, R.id.done_btn_view);
        // Robolectric does not pass results between activities by itself, so each result is handed
        // back in turn: the image screen's to the album screen, then the album screen's to the
        // profile.
        shadowOf(albums).receiveResult(shadowOf(albums).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(images).getResultIntent());
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(albums).getResultIntent());
        back(profile);
        ImageView photo = profile.findViewById(R.id.parent_profile_pic_row);
        // The view may hold no picture until the replies are handled.
        waitFor(() -> photo.getDrawable() != null && photo.getDrawable().getIntrinsicWidth() == 64 && photo.getDrawable().getIntrinsicHeight() == 48);
        // The first upload must carry ImageType 4, and its Url must equal the FamilyImageURL the
        // family now holds, which shows the profile saved the uploaded address.
        assertEquals(4, records("Uploads").get(0).getAsJsonObject().get("ImageType").getAsInt());
        assertEquals(records("Uploads").get(0).getAsJsonObject().get("Url").getAsString(), family().get("FamilyImageURL").getAsString());
    }

    /** The cell at that position of a grid, scrolled to in its window. */
    private static View cell(GridView grid, int position) {
        // setSelection brings the position into the grid's window, and idling the main looper lets
        // layout create the child views.
        grid.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        // Child views exist only for the visible window, so the index is taken relative to the
        // first visible position; for position 0 with no scroll this is child 0.
        return grid.getChildAt(position - grid.getFirstVisiblePosition());
    }

    /** Puts a picture into the device's gallery as a camera app does: a MediaStore entry and its file. */
    private static void insertIntoGallery(String name, int width, int height) throws Exception {
        ContentResolver media = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues photo = new ContentValues();
        photo.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        photo.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        photo.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
        // The DATA column of the new MediaStore row gives the path that the JPEG is written to
        // below.
        Uri uri = media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        File file;
        try (Cursor row = media.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            file = new File(row.getString(0));
        }
        // The folders of that path may not exist yet, and ImageIO.write does not create them.
        file.getParentFile().mkdirs();
        // A blank RGB image of the requested size, encoded as JPEG, gives the gallery a real file
        // to decode.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
    }

    /** The store can't be had, so the library's answer brings no prompt; offline, the update the last check found is prompted, forced by the remote config (no Cancel). */
    @Test
    public void forcedUpdatePromptFollowsRemoteConfig() {
        Intent centres = signInAsParent();
        // setDefaultsAsync sets force_update_android to true without a fetch; this first open is
        // online and must show no prompt.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("force_update_android", true));
        open(OParentCenterSelectionListActivity.class, new Intent(centres));
        settle();
        assertEquals(null, ShadowDialog.getLatestDialog());
        // The stored availability flag together with no network is what the second open prompts
        // from.
        prefs().storeBoolean("IS_APP_UPDATE_AVAILABLE", true);
        goOffline();
        open(OParentCenterSelectionListActivity.class, new Intent(centres));
        settle();
        // The default is restored before the assertions, so a failing assertion cannot leave the
        // forced value set.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("force_update_android", false));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing() && prompt.findViewById(R.id.update_now_text) != null);
        // A forced prompt hides Cancel, and IS_NOTIFICATION_NEED must be set once the prompt has
        // shown.
        assertEquals(View.GONE, prompt.findViewById(R.id.update_cancel_text).getVisibility());
        assertTrue(prefs().getBoolean("IS_NOTIFICATION_NEED"));
    }

    /** After Cancel, the prompt stays away for the remote config's update_frequency days. */
    @Test
    public void cancelledPromptWaitsForTheUpdateFrequency() {
        Intent centres = signInAsParent();
        // An update_frequency of 3 days means a second open right after Cancel must not prompt
        // again.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("update_frequency", 3));
        prefs().storeBoolean("IS_APP_UPDATE_AVAILABLE", true);
        goOffline();
        open(OParentCenterSelectionListActivity.class, new Intent(centres));
        settle();
        dialogClick(R.id.update_cancel_text);
        // Clears the record of shown dialogs, so getLatestDialog reflects only what the second
        // open shows.
        ShadowDialog.reset();
        open(OParentCenterSelectionListActivity.class, new Intent(centres));
        settle();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("update_frequency", 0));
        assertEquals(null, ShadowDialog.getLatestDialog());
        // With no prompt shown on this open, IS_NOTIFICATION_NEED is expected to stay false.
        assertEquals(false, prefs().getBoolean("IS_NOTIFICATION_NEED"));
    }

    private static void goOffline() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the app sees no connection, which sends the update check to
        // the stored flag.
        shadowOf(network).setActiveNetworkInfo(null);
    }

    /** A status-2 reply, an unreachable host and a timeout (as OkHttp reports it after the app's 180 s limit) each give their dialog and reach the error log. */
    @Test
    public void failuresGiveTheirDialogAndAreLogged() throws Exception {
        signInAsParent();
        // Removing the seeded family makes GetParentDetails fail with an internal-server status,
        // which must show the sorry dialog and write an error log.
        backend.data().getAsJsonArray("Families").remove(0);
        open(ParentProfileActivity.class);
        waitFor(() -> logged(ErrorStatusConstants.INTERNAL_SERVER, "GetParentDetails/"));
        settle();
        assertEquals(SORRY, dialogText(R.id.custom_description));
        Activity feedback = open(FeedbackActivity.class);
        // DOMAIN_URL now names a host that does not resolve, so the next send fails as an unknown
        // host, and its log entry's function name ends with that host's path.
        prefs().storeString("DOMAIN_URL", "https://unreachable.parent-portal.example/ParentPortal/");
        type(feedback, R.id.subject_edit_txt_view, "Pickup times");
        type(feedback, R.id.message_edit_txt, "Could the late pickup start at six?");
        click(feedback, R.id.save_action_view);
        waitFor(() -> logged(ErrorStatusConstants.UNKNOWN_HOST_EXCEPTION, "unreachable.parent-portal.example/ParentPortal/SendFeedback/"));
        settle();
        assertEquals(SORRY, dialogText(R.id.custom_description));
        // serverError is called directly with the exception OkHttp raises on a timeout, instead of
        // waiting out the app's limit.
        new OParentServiceManager(new OParentService()).serverError(new SocketTimeoutException("timeout"),
                "https://api.parent-portal.example/ParentPortal/SendFeedback/", new OParentUserRequest(), "");
        waitFor(() -> logged(ErrorStatusConstants.TIMEOUT, "SendFeedback/"));
        settle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // The timeout text is read from the second-last shown dialog, so one further dialog is
        // expected to show after it.
        assertEquals(feedback.getString(R.string.connection_timeout), ((TextView) shown.get(shown.size() - 2).findViewById(R.id.custom_description)).getText().toString());
    }

    /** A login with screen recording on sends the user-track call; a wrong MPIN reaches the login-failure tracker. */
    @Test
    public void userTrackAndLoginFailureReachTheStandIn() throws Exception {
        // Turning on IsSmartLookReq with a key on the seeded account makes the login start
        // recording and send the user-track call.
        JsonObject account = account("parent@example.com");
        account.addProperty("IsSmartLookReq", true);
        account.addProperty("SmartLookKey", "sl-7f3a");
        // As on a device, the screen login opens is in front when the user-track reply comes.
        open(OParentCenterSelectionListActivity.class, new Intent(signInAsParent()));
        waitFor(() -> records("TrackDetails").size() >= 1);
        settle();
        // Stops the recording the login started before the MPIN part of the test.
        Smartlook.stopRecording();
        JsonObject track = records("TrackDetails").get(records("TrackDetails").size() - 1).getAsJsonObject();
        assertTrue(track.get("IsSelected").getAsBoolean());
        // A track record must carry the AppTrackId the app stored in preferences, matched as the
        // last key of a record's JSON text.
        assertTrue(records("TrackDetails").toString().contains("\"AppTrackId\":" + prefs().getInteger("APP_TRACK_ID") + "}"));
        Activity mpin = open(OParentMPinVerificationActivity.class);
        // 111111 is treated as a wrong MPIN, so one login failure with attempt count 1 must be
        // stored for user 1001.
        enter(mpin, R.id.mpin_view, "111111");
        waitFor(() -> records("LoginFailures").size() == 1);
        settle();
        assertEquals(1001, records("LoginFailures").get(0).getAsJsonObject().get("UserId").getAsInt());
        assertEquals(1, records("LoginFailures").get(0).getAsJsonObject().get("AttemptCount").getAsInt());
    }

    private static final String SORRY = "Sorry, We are not able to Process Your request. Please try again later";

    /**
     * True when any ErrorLogs record has this status id and a function name ending with the given
     * path, so a match works whatever domain prefixed the URL.
     */
    private boolean logged(ErrorStatusConstants kind, String function) {
        for (JsonElement log : records("ErrorLogs")) {
            JsonObject entry = log.getAsJsonObject();
            if (entry.get("ErrorStatusId").getAsInt() == kind.getValue() && entry.get("AppFunctionName").getAsString().endsWith(function)) {
                return true;
            }
        }
        return false;
    }
}

package com.lornerel.parent.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lornerel.parent.JobTestSupport;
import com.lornerel.parent.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * J37–J40 against the backend stand-in: the parent profile and photo, the family's additional contacts and
 * additional info, and the contact persons with their invitations, ID codes and photos.
 */
public class FamilyJobsTest extends JobTestSupport {

    /** A screen the test builds itself, to resume it when the one on top is done; paused at the end as open()'s are. */
    private ActivityController<? extends Activity> built;

    /** A device starts each run with a fresh file-provider cache; under one JVM the data folder of the tests before would still be held there. */
    @Before
    public void freshFileProviderRoots() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void pauseBuiltScreen() {
        if (built != null && built.get().isResumed()) {
            built.pause();
        }
    }

    /** J37: profile with Home/Employer tabs → edit → save; then a new photo from the camera. */
    @Test
    public void parentProfileEditAndPhoto() throws Exception {
        signInAsParent();
        prefs().storeInteger("PARENT_ID", 0);
        ActivityController<ParentProfileActivity> screen = Robolectric.buildActivity(ParentProfileActivity.class).setup();
        built = screen;
        Activity profile = screen.get();
        reply("GetParentDetails", 1);
        assertTrue(texts(profile.findViewById(R.id.parent_slide_tab_layout)).contains("Home|Employer|"));
        assertTrue(texts(profile.findViewById(R.id.viewpager)).contains("42 Elm Street, Springfield, IL, 62704"));
        click(profile, R.id.parentProfileSection);
        screen.pause();
        Activity edit = follow(profile);
        RecyclerView fields = edit.findViewById(R.id.parent_edit_profile_dynamic_recycler_view);
        ((TextView) fields.getChildAt(0).findViewById(R.id.text_view)).setText("Danielle");
        click(edit, R.id.save_parent_profile);
        reply("SetFamilyInformation", 1);
        assertTrue(dialogText().contains("The record has been updated."));
        assertEquals("Danielle", family().get("ParentFirstName").getAsString());
        edit.finish();
        screen.resume();
        waitFor(() -> ((TextView) profile.findViewById(R.id.parent_name)).getText().toString().startsWith("Danielle"));

        click(profile, R.id.parent_profile_pic_row);
        takePhoto(profile);
        reply("GetParentDetails", 3);
        JsonObject upload = backend.data().getAsJsonObject("Records").getAsJsonArray("Uploads").get(0).getAsJsonObject();
        assertEquals(4, upload.get("ImageType").getAsInt());
        assertEquals(upload.get("Url"), family().get("FamilyImageURL"));
    }

    /** J38: the list → edit a contact → save and back to the list; then delete it after confirming. */
    @Test
    public void additionalContactEditAndDelete() {
        signInAsParent();
        ActivityController<FamilyAdditionalContactActivity> screen = Robolectric.buildActivity(FamilyAdditionalContactActivity.class,
                new Intent().putExtra("menuHeader", "Additional Contact")).setup();
        built = screen;
        Activity list = screen.get();
        RecyclerView contacts = list.findViewById(R.id.additional_contact_recycler_view);
        waitFor(() -> texts(contacts).contains("priya.shah@example.com"));
        contacts.getChildAt(0).findViewById(R.id.additional_card_view).performClick();
        click(list, R.id.edit_view);
        screen.pause();
        Activity edit = follow(list);
        waitFor(() -> ((TextView) edit.findViewById(R.id.first_name)).getText().toString().equals("Priya"));
        type(edit, R.id.last_name, "Shah-Rao");
        click(edit, R.id.save_action_view);
        reply("AddAdditionalContact", 1);
        assertTrue(dialogText().contains("The record has been updated."));
        assertEquals("Shah-Rao", contact(301).get("LastName").getAsString());
        dialogClick(R.id.ok_text);
        assertTrue(edit.isFinishing());
        screen.resume();
        reply("AdditionalContact", 2);

        contacts.getChildAt(0).findViewById(R.id.additional_card_view).performClick();
        click(list, R.id.delete_view_layout);
        dialogClick(R.id.ok_text);
        reply("deleteAdditionalContact", 1);
        assertEquals(0, family().getAsJsonArray("AdditionalContactList").size());
        waitFor(() -> list.findViewById(R.id.no_card_available_layout).getVisibility() == View.VISIBLE);
    }

    /** J38: a new contact who wants statements by email but gives a malformed address is stopped with the message. */
    @Test
    public void additionalContactWithMalformedEmailIsRefused() {
        signInAsParent();
        Activity list = open(FamilyAdditionalContactActivity.class, new Intent().putExtra("menuHeader", "Additional Contact"));
        click(list, R.id.add_additional_contact);
        Activity add = follow(list);
        type(add, R.id.first_name, "Omar");
        type(add, R.id.email, "omar.example.com");
        // Before the email choice is touched, "Do not email" is chosen: a malformed address is refused there too.
        click(add, R.id.save_action_view);
        add.findViewById(R.id.email_radio).performClick();
        click(add, R.id.save_action_view);
        settle();
        assertEquals(add.getString(R.string.valid_email_address_error_txt),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) add.findViewById(R.id.email_text_layout)).getError()));
        assertEquals(0, backend.calls("AddAdditionalContact").size());
    }

    /** J39: the family's additional info → edit → save. */
    @Test
    public void additionalInfoEdit() {
        signInAsParent();
        Activity info = open(FamilyAdditionalInfoActivity.class, new Intent().putExtra("menuHeader", "Additional Info"));
        waitFor(() -> texts(info.findViewById(R.id.additional_info_recycler_view)).contains("English"));
        click(info, R.id.edit_additional_info);
        Activity edit = follow(info);
        TextView language = edit.findViewById(R.id.edit_family_additional_info_recycler_view).findViewById(R.id.text_view);
        assertEquals("English", language.getText().toString());
        language.setText("Spanish");
        click(edit, R.id.save_parent_profile);
        reply("UpdateFamilyAdditionalInfo", 1);
        assertTrue(dialogText().contains("The record has been updated."));
        assertEquals("Spanish", family().getAsJsonArray("FamilyAdditionalInformation").get(0).getAsJsonObject()
                .getAsJsonArray("FieldDetails").get(0).getAsJsonObject().get("FieldValue").getAsString());
    }

    /** J40: invite a person without email (email prompt), change an ID code, revoke access, edit with a new photo. */
    @Test
    public void contactPersons() throws Exception {
        signInAsParent();
        Activity list = open(AuthorizedPersonsListActivity.class, new Intent().putExtra("menuHeader", "Contact Persons"));
        RecyclerView persons = list.findViewById(R.id.authorized_persons_list_recycler_view);
        waitFor(() -> persons.getAdapter() != null);
        assertTrue(texts(row(persons, 1)).contains("Maria Lopez"));

        row(persons, 1).findViewById(R.id.authorized_person_detail).performClick();
        sheetClick("Invite");
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.email_id)).setText("maria@example.com");
        dialogClick(R.id.ok_text);
        reply("SetFamilyAuthPersonEmail", 1);
        assertTrue(dialogText().contains("An invitation has been sent to maria@example.com."));
        assertEquals(1, member(702).get("InvitationStatus").getAsInt());
        assertEquals("maria@example.com", member(702).get("Email").getAsString());

        row(persons, 0).findViewById(R.id.edit_pin_section).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.email_id)).setText("8642");
        dialogClick(R.id.ok_text);
        reply("SetAuthPersonIDCode", 1);
        assertEquals("8642", member(701).get("IdCode").getAsString());

        row(persons, 0).findViewById(R.id.authorized_person_detail).performClick();
        sheetClick("Revoke");
        dialogClick(R.id.ok_text);
        reply("RevokeFamilyAuthPerson", 1);
        assertEquals(0, member(701).get("InvitationStatus").getAsInt());

        row(persons, 1).findViewById(R.id.authorized_person_detail).performClick();
        sheetClick("Edit");
        Activity edit = follow(list);
        waitFor(() -> ((TextView) edit.findViewById(R.id.first_name)).getText().toString().equals("Maria"));
        click(edit, R.id.parent_profile_pic_row);
        takePhoto(edit);
        // The ripple layout hands its click listener to the view it wraps, which a tap reaches.
        ((ViewGroup) edit.findViewById(R.id.save_btn)).getChildAt(0).performClick();
        reply("SetFamilyAuthPerson", 1);
        assertTrue(backend.calls("SetFamilyAuthPerson").get(0).toString().contains("ProfileFileBlob"));
        assertTrue(member(702).get("ProfileImage").getAsString().endsWith(".jpg"));
        assertEquals("Nanny", member(702).get("RelationshipTxt").getAsString());
        assertEquals("", find(member(702).getAsJsonArray("ChildrenList"), "ChildId", 2001).get("RelationshipTxt").getAsString());
    }

    /** Waits until the stand-in has had that many calls of the endpoint and the app has handled the replies. */
    private void reply(String endpoint, int count) {
        waitFor(() -> backend.calls(endpoint).size() == count);
        settle();
    }

    /** Picks "Take Photo" on the image sheet, and answers the camera intent as the device does: a JPEG at its output. */
    private void takePhoto(Activity screen) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES");
        sheetClick("Take Photo");
        // Screens still open behind it hear the same choice; the screen on top started its camera last.
        Intent camera = null;
        for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null; next = shadowOf(screen).getNextStartedActivity()) {
            camera = MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction()) ? next : camera;
        }
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(screen.getContentResolver().openFileDescriptor(output, "w").getFileDescriptor())) {
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", out);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The row at that position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the option with that text on the bottom sheet shown last. */
    private static void sheetClick(String option) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_list_view);
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView row = options.getChildAt(i).findViewById(R.id.sheet_data);
            if (row.getText().toString().equals(option)) {
                row.performClick();
                shadowOf(android.os.Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no option " + option + " in " + texts(options));
    }

    private static void dialogClick(int id) {
        assertTrue("no dialog button", ShadowDialog.getLatestDialog().findViewById(id).performClick());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String dialogText() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private JsonObject family() {
        return backend.data().getAsJsonArray("Families").get(0).getAsJsonObject();
    }

    private JsonObject member(int id) {
        return find(family().getAsJsonArray("FamilyMembers"), "SysFamMemberId", id);
    }

    private JsonObject contact(int id) {
        return find(family().getAsJsonArray("AdditionalContactList"), "FamilyContactId", id);
    }

    private static JsonObject find(JsonArray list, String key, int id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError("no " + key + " " + id);
    }

    /** The shown texts under the view, in order, each followed by '|'. */
    private static String texts(View view) {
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
}

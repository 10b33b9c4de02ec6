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
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lornerel.parent.JobTestSupport;
import com.lornerel.parent.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The family jobs against the backend stand-in: the parent profile and photo, the family's additional contacts and
 * additional info, and the contact persons with their invitations, ID codes and photos.
 */
public class FamilyJobsTest extends JobTestSupport {

    /** A device starts each run with a fresh file-provider cache; under one JVM the data folder of the tests before would still be held there. */
    @Before
    public void freshFileProviderRoots() throws Exception {
        // The field is static, so reading it with a null receiver works, and the map outlives each
        // test's application. The name must match the androidx version in use; if it does not,
        // `getDeclaredField` throws and every test fails at setup.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Profile with Home/Employer tabs → edit → save; then a new photo from the camera. */
    @Test
    public void parentProfileEditAndPhoto() throws Exception {
        signInAsParent();
        // Stored in prefs before the screen is opened, so it is already in place when the activity
        // starts.
        prefs().storeInteger("PARENT_ID", 0);
        Activity profile = open(ParentProfileActivity.class);
        awaitCall("GetParentDetails", 1);
        // `texts` joins the visible strings with a trailing "|" each, so both tab labels must
        // appear in this order.
        assertTrue(texts(profile.findViewById(R.id.parent_slide_tab_layout)).contains("Home|Employer|"));
        assertTrue(texts(profile.findViewById(R.id.viewpager)).contains("42 Elm Street, Springfield, IL, 62704"));
        click(profile, R.id.parentProfileSection);
        Activity edit = follow(profile);
        RecyclerView fields = edit.findViewById(R.id.parent_edit_profile_dynamic_recycler_view);
        ((TextView) fields.getChildAt(0).findViewById(R.id.text_view)).setText("Danielle");
        click(edit, R.id.save_parent_profile);
        awaitCall("SetFamilyInformation", 1);
        assertTrue(dialogText(R.id.custom_description).contains("The record has been updated."));
        assertEquals("Danielle", family().get("ParentFirstName").getAsString());
        // The edit screen is finished before going back, so the profile resumes and reloads its
        // details; the name check below waits for that reload.
        edit.finish();
        back(profile);
        waitFor(() -> ((TextView) profile.findViewById(R.id.parent_name)).getText().toString().startsWith("Danielle"));

        click(profile, R.id.parent_profile_pic_row);
        takePhoto(profile);
        // The third `GetParentDetails` call counts the load on opening, the reload after the edit
        // and the reload after the photo upload.
        awaitCall("GetParentDetails", 3);
        JsonObject upload = backend.data().getAsJsonObject("Records").getAsJsonArray("Uploads").get(0).getAsJsonObject();
        assertEquals(4, upload.get("ImageType").getAsInt());
        assertEquals(upload.get("Url"), family().get("FamilyImageURL"));
    }

    /** The list → edit a contact → save and back to the list; then delete it after confirming. */
    @Test
    public void additionalContactEditAndDelete() {
        signInAsParent();
        // The `menuHeader` extra carries the title the menu would pass to the screen.
        Activity list = open(FamilyAdditionalContactActivity.class, new Intent().putExtra("menuHeader", "Additional Contact"));
        RecyclerView contacts = list.findViewById(R.id.additional_contact_recycler_view);
        waitFor(() -> texts(contacts).contains("priya.shah@example.com"));
        // Tapping the card selects the contact, and the list screen's own edit and delete actions
        // then act on that selection.
        click(contacts.getChildAt(0).findViewById(R.id.additional_card_view));
        click(list, R.id.edit_view);
        Activity edit = follow(list);
        waitFor(() -> ((TextView) edit.findViewById(R.id.first_name)).getText().toString().equals("Priya"));
        type(edit, R.id.last_name, "Shah-Rao");
        click(edit, R.id.save_action_view);
        awaitCall("AddAdditionalContact", 1);
        assertTrue(dialogText(R.id.custom_description).contains("The record has been updated."));
        assertEquals("Shah-Rao", contact(301).get("LastName").getAsString());
        // Dismissing the confirmation closes the edit screen, which `isFinishing` proves.
        dialogClick(R.id.ok_text);
        assertTrue(edit.isFinishing());
        back(list);
        // Two `AdditionalContact` loads: the first list load and the reload on returning to the
        // list.
        awaitCall("AdditionalContact", 2);

        click(contacts.getChildAt(0).findViewById(R.id.additional_card_view));
        click(list, R.id.delete_view_layout);
        dialogClick(R.id.ok_text);
        awaitCall("deleteAdditionalContact", 1);
        // The fixture holds a single additional contact, so deleting it empties the list and the
        // no-card layout must appear.
        assertEquals(0, family().getAsJsonArray("AdditionalContactList").size());
        waitFor(() -> list.findViewById(R.id.no_card_available_layout).getVisibility() == View.VISIBLE);
    }

    /** A new contact who wants statements by email but gives a malformed address is stopped with the message. */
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
        // Choosing email delivery makes the address check apply on the next save.
        click(add, R.id.email_radio);
        click(add, R.id.save_action_view);
        settle();
        assertEquals(add.getString(R.string.valid_email_address_error_txt),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout) add.findViewById(R.id.email_text_layout)).getError()));
        assertEquals(0, backend.calls("AddAdditionalContact").size());
    }

    /** The family's additional info → edit → save. */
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
        awaitCall("UpdateFamilyAdditionalInfo", 1);
        assertTrue(dialogText(R.id.custom_description).contains("The record has been updated."));
        assertEquals("Spanish", family().getAsJsonArray("FamilyAdditionalInformation").get(0).getAsJsonObject()
                .getAsJsonArray("FieldDetails").get(0).getAsJsonObject().get("FieldValue").getAsString());
    }

    /** Invite a person without email (email prompt), revoke access, edit with a new photo and status (the ID code is changed in ChildJobsTest). */
    @Test
    public void contactPersons() throws Exception {
        signInAsParent();
        Activity list = open(AuthorizedPersonsListActivity.class, new Intent().putExtra("menuHeader", "Contact Persons"));
        RecyclerView persons = list.findViewById(R.id.authorized_persons_list_recycler_view);
        waitFor(() -> persons.getAdapter() != null);
        assertTrue(texts(row(persons, 1)).contains("Maria Lopez"));

        click(row(persons, 1).findViewById(R.id.authorized_person_detail));
        // Maria has no email, so the invite opens the email prompt in the latest dialog before
        // anything is sent.
        sheetClick("Invite");
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.email_id)).setText("maria@example.com");
        dialogClick(R.id.ok_text);
        awaitCall("SetFamilyAuthPersonEmail", 1);
        assertTrue(dialogText(R.id.custom_description).contains("An invitation has been sent to maria@example.com."));
        // After the invite her status is 1; revoking member 701 below sets his status to 0.
        assertEquals(1, member(702).get("InvitationStatus").getAsInt());
        assertEquals("maria@example.com", member(702).get("Email").getAsString());

        click(row(persons, 0).findViewById(R.id.authorized_person_detail));
        sheetClick("Revoke");
        dialogClick(R.id.ok_text);
        awaitCall("RevokeFamilyAuthPerson", 1);
        assertEquals(0, member(701).get("InvitationStatus").getAsInt());

        click(row(persons, 1).findViewById(R.id.authorized_person_detail));
        sheetClick("Edit");
        Activity edit = follow(list);
        waitFor(() -> ((TextView) edit.findViewById(R.id.first_name)).getText().toString().equals("Maria"));
        click(edit, R.id.parent_profile_pic_row);
        takePhoto(edit);
        click(edit, R.id.status);
        sheetClick("Inactive");
        click(edit, R.id.save_btn);
        awaitCall("SetFamilyAuthPerson", 1);
        assertEquals(200, member(702).get("FamilyMemberStatus").getAsInt());
        assertTrue(backend.calls("SetFamilyAuthPerson").get(0).toString().contains("ProfileFileBlob"));
        assertTrue(member(702).get("ProfileImage").getAsString().endsWith(".jpg"));
        // Fields the edit did not touch keep their values: the relationship stays "Nanny" and
        // child 2001's relationship stays empty.
        assertEquals("Nanny", member(702).get("RelationshipTxt").getAsString());
        assertEquals("", find(member(702).getAsJsonArray("ChildrenList"), "ChildId", 2001).get("RelationshipTxt").getAsString());
    }

    /** Picks "Take Photo" on the image sheet, and answers the camera intent as the device does: a JPEG at its output. */
    private void takePhoto(Activity screen) throws Exception {
        // Both permissions are granted before the choice, so choosing "Take Photo" launches the
        // camera without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, "android.permission.READ_MEDIA_IMAGES");
        sheetClick("Take Photo");
        // The camera is the last screen the choice started.
        Intent camera = null;
        for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null; next = shadowOf(screen).getNextStartedActivity()) {
            camera = MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction()) ? next : camera;
        }
        // The screen supplied the output URI, which the content resolver opens for writing, just
        // as a camera app would write to it.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = new FileOutputStream(screen.getContentResolver().openFileDescriptor(output, "w").getFileDescriptor())) {
            // Writes a blank 64 by 48 RGB image as JPEG, enough for the screen to load and upload
            // a real image file.
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", out);
        }
        // The result comes back with null data, as from a camera given `EXTRA_OUTPUT`, so the
        // screen must read the photo from the output URI.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        // Runs the queued main-thread work, so the screen handles the result before the caller
        // continues.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Clicks the option with that text on the bottom sheet shown last. */
    private static void sheetClick(String option) {
        // Idles the main looper first, so the sheet opened by the previous click is shown and is
        // the latest dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // `rowWith` picks the list row containing the option text, and the click goes to that
        // row's `sheet_data` view.
        click(rowWith(ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_list_view), option).findViewById(R.id.sheet_data));
    }

    private JsonObject member(int id) {
        return find(family().getAsJsonArray("FamilyMembers"), "SysFamMemberId", id);
    }

    private JsonObject contact(int id) {
        return find(family().getAsJsonArray("AdditionalContactList"), "FamilyContactId", id);
    }
}

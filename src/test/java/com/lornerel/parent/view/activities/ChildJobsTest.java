/*
 * Drives the child screens under Robolectric against the test backend and checks both what the
 * screens show and what the backend stored. Each test signs in as a parent, opens the child hub
 * with childProfile, reaches screens with section or follow, types into list rows, saves and then
 * reads the backend's JSON. The JSON is read through profile, value and family. save and awaitCall
 * wait for a number of recorded calls to an endpoint, so a check may only read backend data after
 * the call it depends on has been counted. Several tests edit the backend data before the first
 * screen is opened, so that those screens load the edited data.
 */
package com.lornerel.parent.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lornerel.parent.JobTestSupport;
import com.lornerel.parent.R;
import com.lornerel.parent.common.valueobjects.Image;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * The child jobs through the app's own screens against the backend stand-in: the child's profile hub and
 * photo, its sections, special health, contacts, restricted pickup persons and adding a child.
 */
public class ChildJobsTest extends JobTestSupport {

    /**
     * Looks the child up by its id as a decimal string, so 2001 reads key "2001". Gson returns the
     * stored element itself, so edits made through the result change the backend data.
     */
    private JsonObject profile(int childId) {
        return backend.data().getAsJsonObject("ChildProfiles").getAsJsonObject(String.valueOf(childId));
    }

    /**
     * Scans every group whose GroupId matches, then that group's FieldDetails for the FieldId, and
     * returns the first FieldValue found. If two groups share an id, a field missing from the
     * first is still searched for in the next one.
     */
    private static String value(JsonArray groups, int groupId, int fieldId) {
        for (JsonElement g : groups) {
            if (g.getAsJsonObject().get("GroupId").getAsInt() == groupId) {
                for (JsonElement f : g.getAsJsonObject().getAsJsonArray("FieldDetails")) {
                    if (f.getAsJsonObject().get("FieldId").getAsInt() == fieldId) {
                        return f.getAsJsonObject().get("FieldValue").getAsString();
                    }
                }
            }
        }
        // No group or field matched. An assertEquals against this then fails with null as the
        // actual value.
        return null;
    }

    /**
     * Sets the text straight on the row's view, without any typing events, so only what the screen
     * reads from the view on save is exercised.
     */
    private static void typeInRow(RecyclerView list, int position, int id, String text) {
        ((TextView) row(list, position).findViewById(id)).setText(text);
    }

    /** Opens an entry of the hub's menu (Center Info, Health, Contacts, Restricted, Additional, Questions, Special Health, Time Card). */
    private Activity section(Activity hub, int position) {
        // Each hub menu entry opens its screen from its own menu view, so the click goes to that
        // view rather than the row.
        click(row(hub, R.id.child_menu_recycler_view, position).findViewById(R.id.child_menu_view));
        Activity screen = follow(hub);
        // Lets the new screen finish its pending work before callers read its lists.
        settle();
        return screen;
    }

    private void save(Activity screen, int button, String endpoint) {
        // Counts earlier calls first, so the wait is for exactly one more call. For example, with
        // 0 calls before, it waits for the first; with 1, it waits for the second.
        int before = backend.calls(endpoint).size();
        click(screen, button);
        awaitCall(endpoint, before + 1);
    }

    private Activity childProfile(int childId) {
        signInAsParent();
        // The hub takes the child's id and names as extras; 2001 is the seeded child.
        Intent intent = new Intent().putExtra("childId", childId).putExtra("childFirstName", "Ava").putExtra("childLastName", "Miller");
        Activity hub = open(ChildProfileViewActivity.class, intent);
        // The count is absolute, so this waits for the first detail load of the test.
        awaitCall("GetChildDetail", 1);
        return hub;
    }

    /** The hub shows the child; the profile is edited and saved, and a new photo is uploaded. */
    @Test
    public void childProfileHubEditAndPhoto() throws Exception {
        Activity hub = childProfile(2001);
        // Trimmed because the first and last names are joined into one text that may carry
        // surrounding whitespace.
        assertEquals("Ava Miller", ((TextView) hub.findViewById(R.id.child_name)).getText().toString().trim());
        assertEquals("03/14/2020", ((TextView) hub.findViewById(R.id.child_birth_date)).getText().toString());
        assertEquals("2", ((TextView) hub.findViewById(R.id.child_photo_count)).getText().toString());

        // A real 40×30 PNG in the cache directory gives the upload a readable file.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ava.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With the media permission already granted, the photo tap goes straight to the picker
        // choices.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        click(hub, R.id.child_profile_image);
        // Chooses entry 1 of the list the photo tap shows, which leads to the album screen checked
        // below.
        pick(1);
        Intent album = shadowOf(hub).getNextStartedActivity();
        assertEquals(AlbumSelectActivity.class.getName(), album.getComponent().getClassName());
        ArrayList<Image> chosen = new ArrayList<>();
        chosen.add(new Image(picture.getPath(), true));
        // Returns the chosen image to the hub as if the album screen had finished with RESULT_OK.
        shadowOf(hub).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("images", chosen));
        awaitCall("UploadProfileImage", 1);
        // The first child in the family data carries the new photo URL. It ends in .jpg although a
        // PNG was uploaded.
        String url = family().getAsJsonArray("Children").get(0).getAsJsonObject().get("ChildImageURL").getAsString();
        assertTrue(url.endsWith(".jpg"));
        // After the upload the hub loads the child's detail a second time.
        waitFor(() -> backend.calls("GetChildDetail").size() == 2);

        click(hub, R.id.profile_edit);
        Activity edit = follow(hub);
        ((TextView) row(edit, R.id.child_edit_profile_dynamic_recycler_view, 0).findViewById(R.id.text_view)).setText("Avery");
        click(edit, R.id.save_child_profile);
        awaitCall("SetChildInformation", 1);
        assertEquals(edit.getString(R.string.record_updated_txt), dialogText(R.id.custom_description));
        assertEquals("Avery", value(profile(2001).getAsJsonArray("ChildBasicInfo"), 1, 38));
    }

    /** Health info is edited and stored, questions are listed, additional info is edited and stored; the time card shows the stand-in's days of the week asked for. */
    @Test
    public void childSectionsAdditionalInfoAndTimeCard() throws Exception {
        Activity hub = childProfile(2001);
        // Position 1 is the health section.
        Activity health = section(hub, 1);
        // The edit control of row 1 opens the form for the second HealthInfo entry.
        click(row(health, R.id.child_profile_menu_recycler_view, 1).findViewById(R.id.menueditview));
        Activity healthEdit = follow(health);
        typeInRow(healthEdit.findViewById(R.id.child_edit_profile_dynamic_recycler_view), 0, R.id.text_view, "Mercy Hospital");
        save(healthEdit, R.id.save_child_profile, "SetChildInformation");
        // The text typed into row 0 lands in group 16, field 75 of that entry's PersonDetails.
        assertEquals("Mercy Hospital", value(profile(2001).getAsJsonArray("HealthInfo").get(1).getAsJsonObject().getAsJsonArray("PersonDetails"), 16, 75));
        Activity questions = section(hub, 5);
        // The questions section lists one row per seeded question, which is two.
        assertEquals(2, ((RecyclerView) questions.findViewById(R.id.child_profile_menu_recycler_view)).getAdapter().getItemCount());

        Activity info = section(hub, 4);
        click(info, R.id.edit_additional_info);
        Activity edit = follow(info);
        // The additional info form nests a field list inside each group row; row 0 holds group 15.
        RecyclerView fields = row(edit, R.id.edit_family_additional_info_recycler_view, 0).findViewById(R.id.family_additional_info_recycler_view);
        typeInRow(fields, 0, R.id.text_view, "Aves");
        save(edit, R.id.save_parent_profile, "UpdateChildAdditionalInfo");
        assertEquals(edit.getString(R.string.record_updated_successfully), dialogText(R.id.custom_description));
        assertEquals("Aves", value(profile(2001).getAsJsonArray("ChildAdditionalInformation"), 15, 1501));

        Activity timeCard = section(hub, 7);
        // The time card screen's first request carries the range it asks for, in MM/dd/yyyy.
        JsonObject asked = backend.calls("GetChildTimeCardDetails").get(0);
        SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy");
        Date from = f.parse(asked.get("StartDate").getAsString()), to = f.parse(asked.get("EndDate").getAsString());
        int inWeek = 0;
        for (JsonElement day : profile(2001).getAsJsonArray("TimeCardList")) {
            Date d = f.parse(day.getAsJsonObject().get("Date").getAsString());
            // before and after are strict, so both end dates count. With a range of 03/10 to
            // 03/16, a day of 03/16 is neither after 03/16 nor before 03/10 and is counted.
            inWeek += d.before(from) || d.after(to) ? 0 : 1;
        }
        // The seed's day of today lies in the week the screen asks for, whichever day the test runs.
        RecyclerView days = timeCard.findViewById(R.id.child_attendance_recycler_view);
        // The present day's row is found by its in time; its total hours are shown as 8.08 Hrs.
        assertEquals("8.08 Hrs", text(rowWith(days, "08:05 AM"), R.id.total_hours));
        assertEquals(inWeek, days.getAdapter().getItemCount());
    }

    /** A range back to Ava's absence shows each day with its own texts; a range with no days says nothing was found. */
    @Test
    public void timeCardDaysAndEmptyRange() throws Exception {
        Activity card = section(childProfile(2001), 7);
        // Two days back reaches the seeded absence, so it becomes the first row.
        pickStartDate(card, -2);
        click(card.findViewById(R.id.submitDate_section));
        settle();
        // Row 0 is the absent day and row 1 the present one.
        View absent = row(card, R.id.child_attendance_recycler_view, 0), present = row(card, R.id.child_attendance_recycler_view, 1);
        assertEquals("Sick", ((TextView) absent.findViewById(R.id.reason_text)).getText().toString());
        assertEquals("08:05 AM", ((TextView) present.findViewById(R.id.in_time)).getText().toString());
        // A present day shows its times, and its reason view is hidden.
        assertFalse(present.findViewById(R.id.reason_text).isShown());

        // A start eight days ahead holds no seeded day, so the screen shows its empty text.
        pickStartDate(card, 8);
        click(card.findViewById(R.id.submitDate_section));
        settle();
        assertEquals("No time cards were found for the selected dates.", ((TextView) card.findViewById(R.id.no_timcard_available_text_view)).getText().toString());
    }

    /** Turns the start date picker's wheels to that many days from today and confirms. */
    private static void pickStartDate(Activity card, int days) {
        click(card, R.id.startDateSection);
        // The start date control opens an AlertDialog whose custom area holds the DatePicker as
        // its first child.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls over months and years, so from March 30, adding 8 gives April 7.
        day.add(Calendar.DATE, days);
        ((DatePicker) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** An added medication is refused on the screen until named; with a name and expiry it is stored, and so are an other medication and the diet. */
    @Test
    public void specialHealthMedicationAndDiet() throws Exception {
        Activity hub = childProfile(2001);
        // Position 6 is the special health section. Its row 1 opens the medication popup and its
        // row 2 the diet popup.
        Activity health = section(hub, 6);
        click(row(health, R.id.child_profile_menu_recycler_view, 1).findViewById(R.id.specialhealth_view));
        // The popup appears only after its group information has loaded, so the test waits until
        // it is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView medication = popup.findViewById(R.id.medicate_recycler_view);
        click(popup.findViewById(R.id.addmedication_view));
        // Saving with the new row still unnamed keeps the popup open and shows the medication
        // error.
        click(popup.findViewById(R.id.setinfo_section));
        assertEquals(health.getString(R.string.medication_err), ((TextView) popup.findViewById(R.id.popup_error_msg)).getText().toString());
        click(row(medication, 1).findViewById(R.id.drop_down_view));
        // Choice 2 of the new row's dropdown is the medication stored as EpiPen below.
        pick(2);
        click(row(medication, 1).findViewById(R.id.date_view));
        // Accepting the date dialog unchanged sets the expiry to today.
        dialogClick(DialogInterface.BUTTON_POSITIVE);
        click(popup.findViewById(R.id.setinfo_section));
        awaitCall("SetChildSpecialHealthMedication", 1);
        // The added medication is field 1 of the third SpecialHealth group.
        JsonObject added = profile(2001).getAsJsonArray("SpecialHealth").get(2).getAsJsonObject().getAsJsonArray("FieldDetails").get(1).getAsJsonObject();
        assertEquals("EpiPen", added.get("FieldValue").getAsString());
        // The expiry is the dependent field of that entry and holds today's date in MM/dd/yyyy.
        assertEquals(new SimpleDateFormat("MM/dd/yyyy").format(new Date()),
                added.getAsJsonArray("DependentFields").get(0).getAsJsonObject().get("FieldValue").getAsString());

        click(row(health, R.id.child_profile_menu_recycler_view, 1).findViewById(R.id.specialhealth_view));
        // Reopening the popup loads the group information again, for the second time in this test.
        awaitCall("GetChildspecialhealthGroupInformation", 2);
        Dialog other = ShadowDialog.getLatestDialog();
        RecyclerView others = other.findViewById(R.id.medicate_recycler_view);
        // The other tab lists other medications in the same recycler view, so others still refers
        // to the current list.
        click(other.findViewById(R.id.other_tab));
        click(other.findViewById(R.id.addmedication_view));
        typeInRow(others, 1, R.id.text_view, "Saline spray");
        click(row(others, 1).findViewById(R.id.date_click_view));
        dialogClick(DialogInterface.BUTTON_POSITIVE);
        click(other.findViewById(R.id.setinfo_section));
        awaitCall("SetChildSpecialHealthMedication", 2);
        // The other medication is stored as field 1 of the fourth SpecialHealth group.
        assertEquals("Saline spray", profile(2001).getAsJsonArray("SpecialHealth").get(3).getAsJsonObject().getAsJsonArray("FieldDetails").get(1).getAsJsonObject().get("FieldValue").getAsString());

        click(row(health, R.id.child_profile_menu_recycler_view, 2).findViewById(R.id.specialhealth_view));
        awaitCall("GetChildspecialhealthGroupInformation", 3);
        Dialog diet = ShadowDialog.getLatestDialog();
        // The diet popup's first row is a multiline comment field, stored as group 8, field 801.
        typeInRow(diet.findViewById(R.id.component_recycler_view), 0, R.id.edt_multiline_comment, "No pork, no nuts");
        click(diet.findViewById(R.id.setinfo_section));
        awaitCall("SetChildDietDetails", 1);
        assertEquals(health.getString(R.string.record_updated_successfully), dialogText(R.id.custom_description));
        assertEquals("No pork, no nuts", value(profile(2001).getAsJsonArray("SpecialHealth"), 8, 801));
    }

    /** A medication question not yet answered takes the answer the parent taps. */
    @Test
    public void unansweredMedicationQuestionTakesTheTappedAnswer() throws Exception {
        // Clearing the first field of group 17 before the screen loads makes its question start
        // unanswered.
        for (JsonElement group : profile(2001).getAsJsonArray("SpecialHealth")) {
            if (group.getAsJsonObject().get("GroupId").getAsInt() == 17) {
                group.getAsJsonObject().getAsJsonArray("FieldDetails").get(0).getAsJsonObject().addProperty("FieldValue", "");
            }
        }
        Activity health = section(childProfile(2001), 6);
        click(row(health, R.id.child_profile_menu_recycler_view, 1).findViewById(R.id.specialhealth_view));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView questions = ShadowDialog.getLatestDialog().findViewById(R.id.component_recycler_view);
        RadioGroup answers = row(questions, 0).findViewById(R.id.radio_group);
        // -1 is RadioGroup's value when no button is checked.
        assertEquals(-1, answers.getCheckedRadioButtonId());
        click(answers.getChildAt(1));
        settle();
        // The row is fetched again after settling, since the list may have rebound it after the
        // tap.
        RadioGroup answered = row(questions, 0).findViewById(R.id.radio_group);
        assertEquals("No", ((RadioButton) answered.findViewById(answered.getCheckedRadioButtonId())).getText().toString());
    }

    /** Puts the fields in front of those of Ava's special health group, and opens the popup of that row of her health section. */
    private Dialog specialHealthWith(int groupId, JsonArray fields, int row) throws Exception {
        // Every group with the id gets the new fields.
        for (JsonElement group : profile(2001).getAsJsonArray("SpecialHealth")) {
            if (group.getAsJsonObject().get("GroupId").getAsInt() == groupId) {
                // The group's existing fields are appended after the given ones, so the given
                // fields come first. This changes the caller's array.
                fields.addAll(group.getAsJsonObject().getAsJsonArray("FieldDetails"));
                // Replacing FieldDetails with the joined array makes the screens load the new
                // fields first.
                group.getAsJsonObject().add("FieldDetails", fields);
            }
        }
        Activity health = section(childProfile(2001), 6);
        click(row(health, R.id.child_profile_menu_recycler_view, row).findViewById(R.id.specialhealth_view));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The medication question below another field of its group stores the answer tapped. */
    @Test
    public void medicationQuestionBelowAnotherFieldStoresTheTappedAnswer() throws Exception {
        JsonArray fields = new JsonArray();
        // Gson's JsonParser parses leniently, which accepts the unquoted keys and single-quoted
        // strings. Field 1699 comes first, which pushes the question to row 1.
        fields.add(new JsonParser().parse("{FieldId: 1699, FieldName: 'Doctor', FieldType: 100, FieldValue: 'Dr Lee', IsVisible: true, IsEnabled: true, MaxLength: 50}"));
        Dialog popup = specialHealthWith(17, fields, 1);
        // Button 1 of the question's group is the one whose text is No.
        click(((RadioGroup) row(popup.findViewById(R.id.component_recycler_view), 1).findViewById(R.id.radio_group)).getChildAt(1));
        settle();
        click(popup.findViewById(R.id.setinfo_section));
        awaitCall("SetChildSpecialHealthMedication", 1);
        // The answer is stored on the question's own field, 1700, and not on the field above it.
        assertEquals("No", value(profile(2001).getAsJsonArray("SpecialHealth"), 17, 1700));
    }

    /** Rows of a long special health list that scroll out and back keep each field's own text. */
    @Test
    public void specialHealthFieldsKeepTheirTextWhenTheListScrolls() throws Exception {
        JsonArray fields = new JsonArray();
        for (int i = 0; i < 16; i++) {
            // Sixteen notes with ids 900 to 915, each with text matching its index, such as field
            // 905 holding "note 5".
            fields.add(new JsonParser().parse("{FieldId: " + (900 + i) + ", FieldName: 'Note " + i + "', FieldType: 100, FieldValue: 'note " + i
                    + "', IsVisible: true, IsEnabled: true, MaxLength: 50}"));
        }
        // Group 8 is the diet group, opened from row 2 of the section.
        Dialog diet = specialHealthWith(8, fields, 2);
        RecyclerView list = diet.findViewById(R.id.component_recycler_view);
        // Asking for row 16 and then row 0 takes the list to its far end and back, so rows are
        // reused for other fields.
        row(list, 16);
        row(list, 0);
        click(diet.findViewById(R.id.setinfo_section));
        awaitCall("SetChildDietDetails", 1);
        // Every note must come back with its own text after the rows were reused.
        for (int i = 0; i < 16; i++) {
            assertEquals("note " + i, value(profile(2001).getAsJsonArray("SpecialHealth"), 8, 900 + i));
        }
    }

    /** The child's contacts list, import popup and add screen; a too long ID code is refused, a right one stored. */
    @Test
    public void childContactsImportAndIdCode() throws Exception {
        // A third member, only an emergency contact of Ava, with no relationship of their own.
        family().getAsJsonArray("FamilyMembers").add(new JsonParser().parse("{SysFamMemberId: 703, FirstName: 'Sam', LastName: 'Young', RelationshipTxt: '',"
                + " ChildrenList: [{ChildId: 2001, IsAuthorized: false, AuthorizedContact: 0, EmergencyContact: 1, RelationshipTxt: 'Neighbour'}]}"));
        // The hub is opened only after Sam has been added, so the contacts screen loads him.
        Activity hub = childProfile(2001);
        Activity contacts = section(hub, 2);
        View robert = row(contacts, R.id.child_contact_person_recycler_view, 0);
        assertEquals("Robert Miller", text(robert, R.id.authorized_person_name).trim());
        View sam = row(contacts, R.id.child_contact_person_recycler_view, 1);
        assertEquals("Sam Young", text(sam, R.id.authorized_person_name).trim());
        // Sam is only an emergency contact, so his row shows the emergency mark.
        assertTrue(sam.findViewById(R.id.emergency).isShown());

        click(contacts, R.id.import_contacts);
        RecyclerView family = ShadowDialog.getLatestDialog().findViewById(R.id.component_recycler_view);
        // The import popup lists every family member, which makes three with Sam.
        assertEquals(3, family.getAdapter().getItemCount());
        // Sam has no relationship of his own, so his relationship field shows only the select
        // hint.
        assertEquals(contacts.getString(R.string.select_txt), ((TextView) row(family, 2).findViewById(R.id.relationship)).getHint().toString());
        dialogClick(R.id.add_skill_close_btn);

        click(contacts, R.id.add_contact_info);
        assertEquals(AddOrEditAuthorizedPersonActivity.class.getName(), shadowOf(contacts).getNextStartedActivity().getComponent().getClassName());

        click(robert.findViewById(R.id.edit_pin_section));
        Dialog pin = ShadowDialog.getLatestDialog();
        ((TextView) pin.findViewById(R.id.email_id)).setText("123456789");
        click(pin.findViewById(R.id.ok_text));
        assertEquals(contacts.getString(R.string.valid_id_code_err_text), text(pin.getWindow().getDecorView(), R.id.err_email));
        ((TextView) pin.findViewById(R.id.email_id)).setText("8642");
        click(pin.findViewById(R.id.ok_text));
        awaitCall("SetAuthPersonIDCode", 1);
        // The code is stored on the first family member, Robert.
        assertEquals("8642", family().getAsJsonArray("FamilyMembers")
                .get(0).getAsJsonObject().get("IdCode").getAsString());

        click(contacts.findViewById(R.id.import_contacts));
        Dialog popup = ShadowDialog.getLatestDialog();
        // Choices 2 and 4 of the relationship lists give Grandparent for row 0 and Other for row
        // 1.
        click(row(popup.findViewById(R.id.component_recycler_view), 0).findViewById(R.id.relationship));
        pick(2);
        click(row(popup.findViewById(R.id.component_recycler_view), 1).findViewById(R.id.relationship));
        pick(4);
        click(popup.findViewById(R.id.save_details));
        // The count is absolute: the test waits until the endpoint has been called twice.
        awaitCall("SetFamilyAuthPerson", 2);
        dialogClick(R.id.ok_text);
        settle();
        RecyclerView list = contacts.findViewById(R.id.child_contact_person_recycler_view);
        // After the import, Maria joins Robert and Sam in Ava's contacts.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("(Grandparent)", text(row(list, 0), R.id.authorized_person_relationship));
        assertEquals("(Other)", text(row(list, 1), R.id.authorized_person_relationship));
        JsonObject ava = family().getAsJsonArray("FamilyMembers").get(0).getAsJsonObject().getAsJsonArray("ChildrenList").get(0).getAsJsonObject();
        assertEquals("Grandparent", ava.get("RelationshipTxt").getAsString());
        // Robert's emergency flag for Ava is kept while his relationship changes.
        assertEquals(1, ava.get("EmergencyContact").getAsInt());
        JsonArray maria = family().getAsJsonArray("FamilyMembers").get(1).getAsJsonObject().getAsJsonArray("ChildrenList");
        // Maria gains a second child entry, for Ava, carrying the chosen relationship.
        assertEquals("Other", maria.get(1).getAsJsonObject().get("RelationshipTxt").getAsString());
        assertEquals(2001, maria.get(1).getAsJsonObject().get("ChildId").getAsInt());
    }

    /** A restricted person is added, edited and deleted through the list and its form. */
    @Test
    public void restrictedPersonsAddEditDelete() throws Exception {
        Activity hub = childProfile(2001);
        // Position 3 is the restricted persons section.
        Activity list = section(hub, 3);
        click(list, R.id.add_restricted_person_btn);
        Activity add = follow(list);
        settle();
        RecyclerView form = add.findViewById(R.id.restricted_person_recycler_view);
        // Rows 0 and 1 of the form are the first and last name.
        typeInRow(form, 0, R.id.text_view, "Dan");
        typeInRow(form, 1, R.id.text_view, "Price");
        save(add, R.id.submit_person_btn, "AddOrEditRestrictedPerson");
        assertEquals(add.getString(R.string.record_updated_txt), dialogText(R.id.custom_description));
        // The later checks reuse this array, so they see the backend's later edits to it.
        JsonArray persons = profile(2001).getAsJsonArray("RestrictedPersonList");
        // The new person is added after the seeded one, at index 1.
        assertEquals("Price", persons.get(1).getAsJsonObject().get("LastName").getAsString());

        // OK closes the form; the list, back in front, loads again (the hub's row stays disabled once tapped).
        dialogClick(R.id.ok_text);
        back(list);
        settle();
        // The list reloads with the seeded person and Dan.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.restricted_person_recycler_view)).getAdapter().getItemCount());
        // A person must be selected on the list before the edit and delete controls act on them.
        click(row(list, R.id.restricted_person_recycler_view, 0).findViewById(R.id.person_list_cardview));
        click(list, R.id.edit_view);
        Activity edit = follow(list);
        settle();
        typeInRow(edit.findViewById(R.id.restricted_person_recycler_view), 1, R.id.text_view, "Stoner");
        save(edit, R.id.submit_person_btn, "AddOrEditRestrictedPerson");
        // Row 0 selected the seeded person, so index 0 now has the new last name.
        assertEquals("Stoner", persons.get(0).getAsJsonObject().get("LastName").getAsString());

        click(edit, R.id.delete_person_btn);
        // The delete asks for confirmation first.
        dialogClick(R.id.ok_text);
        awaitCall("DeleteRestrictedPerson", 1);
        assertEquals(add.getString(R.string.record_deleted_txt), dialogText(R.id.custom_description));
        // The deleted person was the edited one, which leaves Dan as the only entry.
        assertEquals(1, persons.size());
        assertEquals("Dan", persons.get(0).getAsJsonObject().get("Name").getAsString());

        dialogClick(R.id.ok_text);
        back(list);
        settle();
        click(row(list, R.id.restricted_person_recycler_view, 0).findViewById(R.id.person_list_cardview));
        // Deleting Dan, the last person, empties the list.
        click(list, R.id.delete_view);
        dialogClick(R.id.ok_text);
        awaitCall("DeleteRestrictedPerson", 2);
        assertEquals("No restricted persons have been added.", ((TextView) list.findViewById(R.id.no_all_contact_available_text_view)).getText().toString());
        // With no persons, the list view is hidden and only the empty text shows.
        assertFalse(list.findViewById(R.id.restricted_person_recycler_view).isShown());
    }

    /** A new child is added from the form; stored as pending, it shows in the menu home loads but not among its active children. */
    @Test
    public void addNewChild() throws Exception {
        signInAsParent();
        Activity form = open(AddNewChildActivity.class, new Intent().putExtra("menuHeader", "Add New Child"));
        // The form's fields come from this load, so the test waits for it before typing.
        awaitCall("GetAddNewChildDetail", 1);
        RecyclerView fields = form.findViewById(R.id.add_new_child_recycler_view);
        typeInRow(fields, 0, R.id.text_view, "Mia");
        // Row 2 is the last name; row 1 is left empty.
        typeInRow(fields, 2, R.id.text_view, "Miller");
        click(row(fields, 3).findViewById(R.id.drop_down_view));
        // Accepting row 3's dialog unchanged fills that field with the dialog's starting value.
        dialogClick(DialogInterface.BUTTON_POSITIVE);
        click(row(fields, 4).findViewById(R.id.drop_down_view));
        // Choice 1 of row 4's list is stored as Male.
        pick(1);
        save(form, R.id.save_parent_profile, "SetChildInformation");
        assertEquals(form.getString(R.string.child_created_success_txt), dialogText(R.id.custom_description));
        dialogClick(R.id.ok_text);
        // peek leaves the started home screen queued, so the follow call below can still open it.
        assertEquals(HomeDashboardFeedActivity.class.getName(), shadowOf(form).peekNextStartedActivity().getComponent().getClassName());
        JsonObject mia = family().getAsJsonArray("Children").get(2).getAsJsonObject();
        assertEquals("Mia Miller", mia.get("ChildName").getAsString());
        // A new child is stored as pending.
        assertEquals("Pending", mia.get("ChildStatus").getAsString());
        assertEquals("Male", mia.get("ChildGender").getAsString());
        // The side menu preference stays empty until the home screen loads the children.
        assertEquals("", prefs().getString("NAVIGATION_SIDE_MENU_LIST"));
        follow(form);
        // Both the home load and the saved menu must be in place before the preferences are read.
        waitFor(() -> backend.calls("GetChildInfo").size() > 0 && !prefs().getString("NAVIGATION_SIDE_MENU_LIST").isEmpty());
        settle();
        assertTrue(prefs().getString("NAVIGATION_SIDE_MENU_LIST").contains("Mia Miller"));
        // The pending child appears in the side menu but not in the stored active child list.
        assertTrue(!prefs().getString("CHILD_LIST_DETAILS").contains("Mia"));
    }

    /** Activities (all, then only today's meals), today's timeline and the daily summary show what the stand-in recorded. */
    @Test
    public void activitiesTimelineAndSummary() throws Exception {
        Activity hub = childProfile(2001);
        click(hub, R.id.childactivities_layout);
        Activity actions = follow(hub);
        awaitCall("GetChildActivities", 1);
        RecyclerView days = actions.findViewById(R.id.childacitivity_recycler_view);
        // Unfiltered, the activities are grouped into two days.
        assertEquals(2, days.getAdapter().getItemCount());
        click(actions, R.id.payment_filter);
        // Choosing the meal category sends CategoryId 1 on the next request.
        click(actions, R.id.category_meal);
        click(actions, R.id.setFilter_section);
        awaitCall("GetChildActivities", 2);
        assertEquals(1, backend.calls("GetChildActivities").get(1).get("CategoryId").getAsInt());
        assertEquals(1, days.getAdapter().getItemCount());

        click(hub, R.id.childtimeline_layout);
        Activity timeline = follow(hub);
        awaitCall("GetChildTimeLine", 1);
        // Today's timeline has three entries.
        assertEquals(3, ((RecyclerView) timeline.findViewById(R.id.timeline_recyclerview)).getAdapter().getItemCount());

        // Opened without extras, yet its request below carries ChildId 2001.
        Activity summary = open(SummaryActivity.class);
        awaitCall("GetChildDailySummary", 1);
        assertEquals(2001, backend.calls("GetChildDailySummary").get(0).get("ChildId").getAsInt());
        assertEquals(3, ((RecyclerView) summary.findViewById(R.id.child_summary_feed_recycler)).getAdapter().getItemCount());
    }
}

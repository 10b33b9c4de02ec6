/*
 * Each test signs in as the seeded parent, drives the app's screens through the taps of
 * JobTestSupport, waits with awaitCall until the backend stub has received an endpoint's request
 * and the app has handled the reply, then checks what the stub recorded under Records and what the
 * result dialog says. The two QR tests share childrenAfterScan, which goes from the centre list
 * through the scanner and the e-message screen to the children's sign-in list. The scan and sign
 * helpers feed in input a camera or finger would give: a decoded code handed to the scanner's
 * result handler, and synthetic touch events on the signature pad.
 */
package com.lornerel.parent.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.lornerel.parent.JobTestSupport;
import com.lornerel.parent.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Attendance through the app's screens against the backend stand-in: QR sign-in with health questions and
 * signature, the "is your child coming today?" notification, and recording an absence.
 */
public class AttendanceJobsTest extends JobTestSupport {

    /** Scan the centre's code, read the e-message, sign Ava in with answers (a missing one is asked for) and a signature. */
    @Test
    public void qrScanSignsChildInWithAnswersAndSignature() throws Exception {
        Activity children = childrenAfterScan();
        // Tapping the first child's sign-in control opens the health-question dialog, which is
        // then the latest dialog.
        click(row(children, R.id.childrenlist_recycler_view, 0).findViewById(R.id.signin_textcolor));

        Dialog questions = ShadowDialog.getLatestDialog();
        // Submitting with nothing answered keeps the dialog open and shows the first question's
        // error, so the later dialogClick still reaches this dialog.
        click(questions.findViewById(R.id.submit_btn_layout));
        View fever = row(questions.findViewById(R.id.healthquestion_recyclerview), 0);
        TextView unanswered = fever.findViewById(R.id.buttonerrormessage);
        assertEquals(View.VISIBLE, unanswered.getVisibility());
        assertEquals(children.getString(R.string.health_question_select_error), unanswered.getText().toString());
        // Choosing the option at position 1 of the first question clears the missing answer, so
        // the next submit moves on to the signature dialog.
        click(row(fever.findViewById(R.id.radio_button_view), 1).findViewById(R.id.yesno_action_button));
        dialogClick(R.id.submit_btn_layout);
        // The signature dialog is now the latest; the stroke makes the pad non-empty before save.
        sign(ShadowDialog.getLatestDialog().findViewById(R.id.signature_view));
        dialogClick(R.id.save_button);

        // Waiting for exactly one signature upload and then settling lets the reply's result
        // dialog appear before its text is read.
        awaitCall("UploadChildAttSignature", 1);
        assertEquals("Ava Miller signed in successfully.", dialogText(R.id.custom_description));
        // One sign-in through the scan must leave one record in each of SignInOut,
        // EMessageAcknowledgements and Signatures.
        JsonObject records = backend.data().getAsJsonObject("Records");
        JsonObject signIn = records.getAsJsonArray("SignInOut").get(0).getAsJsonObject();
        assertEquals(2001, signIn.get("ChildId").getAsInt());
        assertEquals("SignIn", signIn.get("Action").getAsString());
        assertEquals(71, records.getAsJsonArray("EMessageAcknowledgements").get(0).getAsJsonObject().get("MessageId").getAsInt());
        JsonObject signed = records.getAsJsonArray("Signatures").get(0).getAsJsonObject();
        assertEquals(2001, signed.get("ChildId").getAsInt());
        // A byte count above zero shows the uploaded signature image was not empty.
        assertTrue(signed.get("ImageBytes").getAsInt() > 0);
    }

    /** QR sign-in at a centre that checks health on sign-in but has no questions: the child goes straight to the signature. */
    @Test
    public void signInWithAnEmptyHealthCheck() throws Exception {
        // startBackend resets the stub before each test, so emptying the first centre's questions
        // here affects only this test.
        backend.data().getAsJsonArray("Centers").get(0).getAsJsonObject().add("HealthQuestions", new JsonArray());
        Activity children = childrenAfterScan();
        // With no questions the signature pad is the first dialog, so no submit happens before
        // sign.
        click(row(children, R.id.childrenlist_recycler_view, 0).findViewById(R.id.signin_textcolor));
        sign(ShadowDialog.getLatestDialog().findViewById(R.id.signature_view));
        dialogClick(R.id.save_button);
        awaitCall("UploadChildAttSignature", 1);
        assertEquals("Ava Miller signed in successfully.", dialogText(R.id.custom_description));
    }

    /** Scans the first centre's code and reads its e-message, which leads to its children's sign-in list. */
    private Activity childrenAfterScan() throws Exception {
        // Granting these before any screen opens keeps the scanner from starting a system
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        Intent signedIn = signInAsParent();
        // Opening the centre list with the intent login started gives it the extras login put
        // there.
        Activity centres = open(OParentCenterSelectionListActivity.class, signedIn);
        // The scanner control of the first centre's row starts the QR scanner screen.
        click(row(centres, R.id.center_list_recycler_view, 0).findViewById(R.id.multi_scanner_view));
        Activity scanner = follow(OParentQRScannerActivity.class);
        scan(scanner, "MAPLE-HOUSE-11");
        Activity messages = follow(OParentEMessageHomeActivity.class);
        // Done on the e-message screen starts the children list, which follow(messages) opens with
        // its intent.
        click(messages, R.id.doneemessage_btn);
        return follow(messages);
    }

    /** Leo is not coming; Done without a reason is refused with its message, then the reason and his full name are sent. */
    @Test
    public void notComingNeedsAReasonAndRecordsTheAbsence() throws Exception {
        signInAsParent();
        // The same formatted date goes into the notification extra and into the expected question
        // text, so both must use this pattern and locale.
        String today = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date());
        Intent notification = new Intent().putExtra("appUserNotifyId", 5001).putExtra("notificationTypeId", 19)
                .putExtra("childId", 0).putExtra("notificationDate", today);
        Activity detail = open(OParentNotificationDetailActivity.class, notification);
        // The option at position 1 is the one whose question names Leo, as the next assertion
        // checks.
        click(row(detail, R.id.child_attendance_option_recycler_view, 1).findViewById(R.id.attendance_card_view_row));
        assertEquals("Is Leo coming to the center on " + today + "?", dialogText(R.id.custom_description));
        // Confirming the question leads to the not-coming dialog, kept so its fields can be set
        // directly.
        dialogClick(R.id.ok_text);

        Dialog notComing = ShadowDialog.getLatestDialog();
        // Done with no reason chosen shows the reason error and leaves the dialog open.
        dialogClick(R.id.done_btn);
        assertEquals("Please select reason", dialogText(R.id.reason_error));
        ((Spinner) notComing.findViewById(R.id.reason_spinner)).setSelection(1);
        ((TextView) notComing.findViewById(R.id.child_absence_reason)).setText("Ear infection");
        dialogClick(R.id.done_btn);

        // The request body the stub logged carries the child's full name, not only an id.
        awaitCall("SetChildAttendanceNotComing", 1);
        assertEquals("Leo Miller", backend.calls("SetChildAttendanceNotComing").get(0).get("ChildName").getAsString());
        JsonObject answer = backend.data().getAsJsonObject("Records").getAsJsonArray("AttendanceResponses").get(0).getAsJsonObject();
        assertEquals(2002, answer.get("ChildId").getAsInt());
        assertEquals("Sick", answer.get("Reason").getAsString());
        assertEquals("Ear infection", answer.get("Notes").getAsString());
        assertEquals("Leo Miller's absence has been recorded.", dialogText(R.id.custom_description));
    }

    /** Record Ava's absence for today (submitting without a reason first), then her time card shows it. */
    @Test
    public void recordedAbsenceShowsOnTheTimeCard() throws Exception {
        signInAsParent();
        Activity leave = open(ApplyLeaveActivity.class);
        // Waiting for the lookup request's reply loads the form before the first tap.
        awaitCall("GetLookUpDetails", 1);
        click(leave, R.id.apply_leave_button);
        // Here the missing reason shows inline on the screen, not in a dialog.
        assertEquals("Please select reason", text(leave, R.id.leave_error_txt_view));

        // The drop-down opens a bottom sheet; the option at position 1 is recorded as Vacation.
        click(leave, R.id.leaveDropDown);
        pick(1);
        click(leave, R.id.start_date_section);
        // Setting the picker to today and confirming puts the absence on a date the time card
        // shows.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialogClick(DialogInterface.BUTTON_POSITIVE);
        type(leave, R.id.child_absence_reason_notes, "Family trip");
        click(leave, R.id.apply_leave_button);
        awaitCall("SetScheduleAbsence", 1);
        JsonObject absence = backend.data().getAsJsonObject("Records").getAsJsonArray("Absences").get(0).getAsJsonObject();
        assertEquals(2001, absence.get("ChildId").getAsInt());
        assertEquals("Vacation", absence.get("Reason").getAsString());

        // The time card is opened directly for child 2001, the child the absence was recorded for.
        Activity card = open(ChildProfileTimeCardActivity.class, new Intent().putExtra("childId", 2001).putExtra("childName", "Ava Miller"));
        awaitCall("GetChildTimeCardDetails", 1);
        // rowWith scrolls through the rows until one shows the notes text.
        View entry = rowWith(card.findViewById(R.id.child_attendance_recycler_view), "Family trip");
        assertEquals("Vacation", text(entry, R.id.reason_text));
        assertEquals("Absent", text(entry, R.id.absence_text));
    }

    /** Hands the scanned text to the scanner view's result handler, as the camera's decoder does. */
    private static void scan(Activity scanner, String text) throws Exception {
        // The scanner view sits as the first child of content_frame.
        ViewGroup frame = scanner.findViewById(R.id.content_frame);
        ZXingScannerView view = (ZXingScannerView) frame.getChildAt(0);
        // mResultHandler is private; reflection reaches the handler the screen registered, so no
        // camera frame is needed.
        Field handler = ZXingScannerView.class.getDeclaredField("mResultHandler");
        handler.setAccessible(true);
        ((ZXingScannerView.ResultHandler) handler.get(view)).handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
    }

    /** Draws one stroke across the signature pad. */
    private static void sign(View pad) {
        // Every event shares t as its down time; event times step by 20 ms.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The ten moves run from (25, 18) to (160, 90): for i = 10, x = 10 + 150 and y = 10 + 80.
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 10 + i * 15, 10 + i * 8, 0));
        }
        // The up event lands on the last move's point, 40 ms after it, which ends the stroke.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, 160, 90, 0));
    }
}

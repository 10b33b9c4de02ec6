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

import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;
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
 * J21–J23 through the app's screens against the backend stand-in: QR sign-in with health questions and
 * signature, the "is your child coming today?" notification, and recording an absence.
 */
public class AttendanceJobsTest extends JobTestSupport {

    /** J21: scan the centre's code, read the e-message, sign Ava in with answers (a missing one is asked for) and a signature. */
    @Test
    public void qrScanSignsChildInWithAnswersAndSignature() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        Intent signedIn = signInAsParent();
        Activity centres = open(OParentCenterSelectionListActivity.class, signedIn);
        click(row(centres.findViewById(R.id.center_list_recycler_view), 0), R.id.multi_scanner_view);
        Activity scanner = next(centres);
        assertEquals(OParentQRScannerActivity.class, scanner.getClass());
        scan(scanner, "MAPLE-HOUSE-11");
        Activity messages = next(scanner);
        assertEquals(OParentEMessageHomeActivity.class, messages.getClass());
        click(messages.findViewById(R.id.doneemessage_btn));
        Activity children = next(messages);
        click(row(children.findViewById(R.id.childrenlist_recycler_view), 0), R.id.signin_textcolor);

        Dialog questions = ShadowDialog.getLatestDialog();
        click(questions.findViewById(R.id.submit_btn_layout));
        View fever = row(questions.findViewById(R.id.healthquestion_recyclerview), 0);
        TextView unanswered = fever.findViewById(R.id.buttonerrormessage);
        assertEquals(View.VISIBLE, unanswered.getVisibility());
        assertEquals(children.getString(R.string.health_question_select_error), unanswered.getText().toString());
        click(row(fever.findViewById(R.id.radio_button_view), 1), R.id.yesno_action_button);
        click(questions.findViewById(R.id.submit_btn_layout));
        Dialog signature = ShadowDialog.getLatestDialog();
        sign(signature.findViewById(R.id.signature_view));
        click(signature.findViewById(R.id.save_button));

        waitFor(() -> backend.calls("UploadChildAttSignature").size() == 1);
        settle();
        assertEquals("Ava Miller signed in successfully.", dialogText(R.id.custom_description));
        JsonObject records = backend.data().getAsJsonObject("Records");
        JsonObject signIn = records.getAsJsonArray("SignInOut").get(0).getAsJsonObject();
        assertEquals(2001, signIn.get("ChildId").getAsInt());
        assertEquals("SignIn", signIn.get("Action").getAsString());
        assertEquals(71, records.getAsJsonArray("EMessageAcknowledgements").get(0).getAsJsonObject().get("MessageId").getAsInt());
        JsonObject signed = records.getAsJsonArray("Signatures").get(0).getAsJsonObject();
        assertEquals(2001, signed.get("ChildId").getAsInt());
        assertTrue(signed.get("ImageBytes").getAsInt() > 0);
    }

    /** J22: Leo is not coming; Done without a reason is refused with its message, then the reason is stored. */
    @Test
    public void notComingNeedsAReasonAndRecordsTheAbsence() throws Exception {
        signInAsParent();
        String today = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date());
        Intent notification = new Intent().putExtra("appUserNotifyId", 5001).putExtra("notificationTypeId", 19)
                .putExtra("childId", 0).putExtra("notificationDate", today);
        Activity detail = open(OParentNotificationDetailActivity.class, notification);
        click(row(detail.findViewById(R.id.child_attendance_option_recycler_view), 1), R.id.attendance_card_view_row);
        assertEquals("Is Leo coming to the center on " + today + "?", dialogText(R.id.custom_description));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_text));

        Dialog notComing = ShadowDialog.getLatestDialog();
        click(notComing.findViewById(R.id.done_btn));
        assertEquals("Please select reason", dialogText(R.id.reason_error));
        ((Spinner) notComing.findViewById(R.id.reason_spinner)).setSelection(1);
        type(notComing, R.id.child_absence_reason, "Ear infection");
        click(notComing.findViewById(R.id.done_btn));

        waitFor(() -> backend.calls("SetChildAttendanceNotComing").size() == 1);
        settle();
        JsonObject answer = backend.data().getAsJsonObject("Records").getAsJsonArray("AttendanceResponses").get(0).getAsJsonObject();
        assertEquals(2002, answer.get("ChildId").getAsInt());
        assertEquals("Sick", answer.get("Reason").getAsString());
        assertEquals("Ear infection", answer.get("Notes").getAsString());
        assertEquals("Leo Miller's absence has been recorded.", dialogText(R.id.custom_description));
    }

    /** J23: record Ava's absence for today (submitting without a reason first), then her time card shows it. */
    @Test
    public void recordedAbsenceShowsOnTheTimeCard() throws Exception {
        signInAsParent();
        Activity leave = open(ApplyLeaveActivity.class);
        waitFor(() -> backend.calls("GetLookUpDetails").size() == 1);
        settle();
        click(leave, R.id.apply_leave_button);
        assertEquals("Please select reason", ((TextView) leave.findViewById(R.id.leave_error_txt_view)).getText().toString());

        click(leave, R.id.leaveDropDown);
        click(row(ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet_list_view), 1), R.id.sheet_data);
        click(leave, R.id.start_date_section);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        picker.updateDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        type(leave, R.id.child_absence_reason_notes, "Family trip");
        click(leave, R.id.apply_leave_button);
        waitFor(() -> backend.calls("SetScheduleAbsence").size() == 1);
        settle();
        JsonObject absence = backend.data().getAsJsonObject("Records").getAsJsonArray("Absences").get(0).getAsJsonObject();
        assertEquals(2001, absence.get("ChildId").getAsInt());
        assertEquals("Vacation", absence.get("Reason").getAsString());

        Activity card = open(ChildProfileTimeCardActivity.class, new Intent().putExtra("childId", 2001).putExtra("childName", "Ava Miller"));
        waitFor(() -> backend.calls("GetChildTimeCardDetails").size() == 1);
        settle();
        View entry = rowWith(card.findViewById(R.id.child_attendance_recycler_view), R.id.notes_text, "Family trip");
        assertEquals("Vacation", ((TextView) entry.findViewById(R.id.reason_text)).getText().toString());
        assertEquals("Absent", ((TextView) entry.findViewById(R.id.absence_text)).getText().toString());
    }

    /** Opens the screen the given one started, once it has started it. */
    private static Activity next(Activity from) {
        waitForStart(from);
        return follow(from);
    }

    /** Hands the scanned text to the scanner view's result handler, as the camera's decoder does. */
    private static void scan(Activity scanner, String text) throws Exception {
        ViewGroup frame = scanner.findViewById(R.id.content_frame);
        ZXingScannerView view = (ZXingScannerView) frame.getChildAt(0);
        Field handler = ZXingScannerView.class.getDeclaredField("mResultHandler");
        handler.setAccessible(true);
        ((ZXingScannerView.ResultHandler) handler.get(view)).handleResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
    }

    /** Draws one stroke across the signature pad. */
    private static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 10 + i * 15, 10 + i * 8, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 240, MotionEvent.ACTION_UP, 160, 90, 0));
    }

    /** The row view at a position of a list, laid out as it is shown. */
    private static View row(View list, int position) {
        RecyclerView recycler = (RecyclerView) list;
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > position);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, Math.max(recycler.getMeasuredHeight(), 4000));
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " not shown", holder != null);
        return holder.itemView;
    }

    /** The shown row whose view with that id reads the text. */
    private static View rowWith(View list, int id, String text) {
        RecyclerView recycler = (RecyclerView) list;
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            TextView view = row(recycler, i).findViewById(id);
            if (view != null && text.contentEquals(view.getText())) {
                return row(recycler, i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    private static void click(View parent, int id) {
        click(parent.findViewById(id));
    }

    /** Taps a view; a ripple layout hands its taps to the view it wraps. */
    private static void click(View view) {
        if (view instanceof MaterialRippleLayout) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        assertTrue("no view to click", view != null && view.performClick());
        waitFor(() -> true);
    }

    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }
}

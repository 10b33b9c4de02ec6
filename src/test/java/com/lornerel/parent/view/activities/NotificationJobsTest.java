package com.lornerel.parent.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lornerel.parent.JobTestSupport;
import com.lornerel.parent.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * J24 notifications, J25 notification preferences and J27 chat, walked from the parent's home against the backend stand-in.
 */
public class NotificationJobsTest extends JobTestSupport {

    /** Signs in as the parent, picks the first centre and leaves home (which caches the children) for a screen of its menu. */
    private <T extends Activity> T fromHome(Class<T> screen, Intent menuIntent) {
        Intent toCentres = signInAsParent();
        Activity centres = open(OParentCenterSelectionListActivity.class, toCentres);
        laidOut(centres.findViewById(R.id.center_list_recycler_view)).getChildAt(0).findViewById(R.id.multi_center_view).performClick();
        follow(centres);
        settle();
        return open(screen, menuIntent);
    }

    private <T extends Activity> T fromHome(Class<T> screen) {
        return fromHome(screen, new Intent());
    }

    /**
     * J24: the list shows the parent's notifications, ten a page; a tapped activity opens its detail, which the stand-in
     * marks read; back on the list, each notification shows once and the list still pages.
     */
    @Test
    public void notificationListOpensTheDetail() {
        for (int id = 5007; id <= 5011; id++) {
            JsonObject more = notification(5006).deepCopy();
            more.addProperty("AppUserNotifyId", id);
            backend.data().getAsJsonArray("Notifications").add(more);
        }
        Activity list = fromHome(OParentNotificationListActivity.class);
        RecyclerView rows = shown(list, R.id.notification_list_recycler_view);
        toBottom(rows);
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        toBottom(rows);
        rowWith(rows, "Ava was painting today.").findViewById(R.id.notification_card_view).performClick();
        Activity detail = follow(list);
        waitFor(() -> "Painting".equals(text(detail, R.id.activity_heading)));
        assertEquals("Painted a rainbow with finger paints.", text(detail, R.id.activity_note_desc));
        assertEquals("Read", notification(5003).get("NotificationStatus").getAsString());
        back(detail, list);
        settle();
        toBottom(rows);
        settle();
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    /** J24: a medication notification lists the medicine and its expiry under the medication header. */
    @Test
    public void medicationNotificationListsTheMedicine() {
        Activity list = fromHome(OParentNotificationListActivity.class);
        rowWith(shown(list, R.id.notification_list_recycler_view), "Ava's Albuterol inhaler expires soon.")
                .findViewById(R.id.notification_card_view).performClick();
        Activity detail = follow(list);
        RecyclerView medicines = shown(detail, R.id.child_attendance_option_recycler_view);
        assertEquals("Medication Expiration", text(detail, R.id.activityTitle));
        assertEquals("Albuterol inhaler", text(medicines.getChildAt(0), R.id.medication_name));
    }

    /** J24: a daily-summary notification opens the summary screen for that notification. */
    @Test
    public void summaryNotificationOpensTheSummary() {
        Activity list = fromHome(OParentNotificationListActivity.class);
        rowWith(shown(list, R.id.notification_list_recycler_view), "Ava's daily summary is ready.")
                .findViewById(R.id.notification_card_view).performClick();
        Activity detail = follow(list);
        assertEquals(SummaryActivity.class.getName(), waitForStart(detail).getComponent().getClassName());
        Activity summary = follow(detail);
        waitFor(() -> text(summary, R.id.child_name).startsWith("Ava"));
        assertEquals(5002, backend.calls("GetChildDailySummary").get(0).get("NotifyId").getAsInt());
    }

    /** J25: a switch turned off and saved is stored by the stand-in, and the screen confirms it. */
    @Test
    public void switchedPreferenceIsSaved() {
        Activity screen = fromHome(PrefernceNotificationViewActivity.class, new Intent().putExtra("menuHeader", "Notification Preferences"));
        RecyclerView groups = shown(screen, R.id.preference_recycler_view);
        RecyclerView fields = laidOut(groups.getChildAt(0).findViewById(R.id.family_additional_info_recycler_view));
        SwitchView summary = rowWith(fields, "Daily summary").findViewById(R.id.preference_switch);
        assertTrue(summary.isChecked());
        summary.performClick();
        click(screen, R.id.done_btn_view);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("The record has been updated.", text(ShadowDialog.getLatestDialog(), R.id.custom_description));
        assertEquals("False", field(8102).get("FieldValue").getAsString());
        assertEquals("True", field(8101).get("FieldValue").getAsString());
    }

    /** J27: the recent chat opens its conversation; a typed message is sent, stored by the stand-in and shown. */
    @Test
    public void typedMessageIsSentAndShown() {
        Activity conversation = conversationWithEmma();
        RecyclerView messages = shown(conversation, R.id.chat_message_recycler_view);
        assertEquals(3, messages.getAdapter().getItemCount());
        type(conversation, R.id.send_message_edit_text, "She will bring them.");
        tap(conversation.findViewById(R.id.send_message_btn));
        waitFor(() -> messages.getAdapter().getItemCount() == 4);
        JsonObject sent = lastChatMessage();
        assertEquals("She will bring them.", sent.get("MessageText").getAsString());
        assertEquals("P-1001", sent.get("FromChatUserId").getAsString());
        assertEquals("T-7001", sent.get("ThreadId").getAsString());
        assertEquals("She will bring them.", text(laidOut(messages).getChildAt(0), R.id.sender_chat_message));
    }

    /** J27: with the message box emptied again, tapping send sends nothing. */
    @Test
    public void emptyMessageIsNotSent() {
        Activity conversation = conversationWithEmma();
        shown(conversation, R.id.chat_message_recycler_view);
        type(conversation, R.id.send_message_edit_text, "Hi");
        type(conversation, R.id.send_message_edit_text, "");
        tap(conversation.findViewById(R.id.send_message_btn));
        settle();
        assertEquals(0, backend.calls("SendMessage").size());
        assertEquals("Please remember to bring her rain boots tomorrow.", lastChatMessage().get("MessageText").getAsString());
    }

    /** J27: searching the chat list for a name nobody has shows "No records found". */
    @Test
    public void unknownNameInChatSearchShowsNoRecords() {
        MessagingRecentChatListActivity chats = fromHome(MessagingRecentChatListActivity.class);
        shown(chats, R.id.chat_list_recyclerview);
        View fragment = chats.getSupportFragmentManager().findFragmentById(R.id.chat_list_view_fragment).getView();
        ((TextView) fragment.findViewById(R.id.editdrawbletext)).setText("Zelda");
        ((TextView) fragment.findViewById(R.id.editdrawbletext)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> fragment.findViewById(R.id.no_chat_user_layout).getVisibility() == View.VISIBLE);
        assertEquals("No records found", text(fragment, R.id.no_chat_user_available_text_view));
        assertEquals("Zelda", backend.calls("GetParentChatMessages").get(1).get("SearchName").getAsString());
    }

    /** Opens the chat home as the menu does and taps the thread with the teacher Emma Clark. */
    private Activity conversationWithEmma() {
        Activity chats = fromHome(MessagingRecentChatListActivity.class);
        rowWith(shown(chats, R.id.chat_list_recyclerview), "Emma Clark").findViewById(R.id.chat_user_detail_layout).performClick();
        return follow(chats);
    }

    /** Waits until the list has rows, and lays them out as a screen would. */
    private static RecyclerView shown(Activity screen, int id) {
        waitFor(() -> {
            RecyclerView list = screen.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        return laidOut(screen.findViewById(id));
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Scrolls the list to its last row, as a user's swipe does. */
    private static void toBottom(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        laidOut(list);
    }

    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** A finger tap: down and up on the view, which a disabled view ignores. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private JsonObject notification(int id) {
        for (JsonElement n : backend.data().getAsJsonArray("Notifications")) {
            if (n.getAsJsonObject().get("AppUserNotifyId").getAsInt() == id) {
                return n.getAsJsonObject();
            }
        }
        throw new AssertionError("no notification " + id);
    }

    /** A preference field of the parent's account as the stand-in stores it. */
    private JsonObject field(int fieldId) {
        for (JsonElement account : backend.data().getAsJsonArray("Accounts")) {
            if (account.getAsJsonObject().get("UserId").getAsInt() == 1001) {
                for (JsonElement group : account.getAsJsonObject().getAsJsonArray("NotificationPreferences")) {
                    for (JsonElement f : group.getAsJsonObject().getAsJsonArray("FieldDetails")) {
                        if (f.getAsJsonObject().get("FieldId").getAsInt() == fieldId) {
                            return f.getAsJsonObject();
                        }
                    }
                }
            }
        }
        throw new AssertionError("no field " + fieldId);
    }

    private JsonObject lastChatMessage() {
        JsonArray messages = backend.data().getAsJsonArray("ChatMessages");
        return messages.get(messages.size() - 1).getAsJsonObject();
    }
}

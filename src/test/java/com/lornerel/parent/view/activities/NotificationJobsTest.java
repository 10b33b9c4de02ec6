package com.lornerel.parent.view.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lornerel.parent.JobTestSupport;
import com.lornerel.parent.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import vn.luongvo.widget.iosswitchview.SwitchView;

/**
 * Notifications, notification preferences and chat, walked from the parent's home against the backend stand-in.
 */
public class NotificationJobsTest extends JobTestSupport {

    /** Signs in as the parent, picks the first centre and leaves home (which caches the children) for a screen of its menu. */
    private <T extends Activity> T fromHome(Class<T> screen, Intent menuIntent) {
        signInAsParent();
        chooseCentre(0);
        return open(screen, menuIntent);
    }

    private <T extends Activity> T fromHome(Class<T> screen) {
        return fromHome(screen, new Intent());
    }

    /**
     * The list shows the parent's notifications, ten a page; a tapped activity opens its detail, which the stand-in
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
        row(rows, 9);
        waitFor(() -> rows.getAdapter().getItemCount() == 11);
        click(rowWith(rows, "Ava was painting today.").findViewById(R.id.notification_card_view));
        Activity detail = follow(list);
        waitFor(() -> "Painting".equals(text(detail, R.id.activity_heading)));
        assertEquals("Painted a rainbow with finger paints.", text(detail, R.id.activity_note_desc));
        assertEquals("Read", notification(5003).get("NotificationStatus").getAsString());
        detail.onBackPressed();
        back(list);
        settle();
        row(rows, rows.getAdapter().getItemCount() - 1);
        settle();
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    /** A medication notification lists the medicine and its expiry under the medication header. */
    @Test
    public void medicationNotificationListsTheMedicine() {
        Activity list = fromHome(OParentNotificationListActivity.class);
        click(rowWith(shown(list, R.id.notification_list_recycler_view), "Ava's Albuterol inhaler expires soon.")
                .findViewById(R.id.notification_card_view));
        Activity detail = follow(list);
        RecyclerView medicines = shown(detail, R.id.child_attendance_option_recycler_view);
        assertEquals("Medication Expiration", text(detail, R.id.activityTitle));
        assertEquals("Albuterol inhaler", text(row(medicines, 0), R.id.medication_name));
    }

    /** A daily-summary notification opens the summary screen for that notification. */
    @Test
    public void summaryNotificationOpensTheSummary() {
        Activity list = fromHome(OParentNotificationListActivity.class);
        click(rowWith(shown(list, R.id.notification_list_recycler_view), "Ava's daily summary is ready.")
                .findViewById(R.id.notification_card_view));
        Activity detail = follow(list);
        assertEquals(SummaryActivity.class.getName(), waitForStart(detail).getComponent().getClassName());
        Activity summary = follow(detail);
        waitFor(() -> text(summary, R.id.child_name).startsWith("Ava"));
        assertEquals(5002, backend.calls("GetChildDailySummary").get(0).get("NotifyId").getAsInt());
    }

    /** A switch turned off and saved is stored by the stand-in, and the screen confirms it. */
    @Test
    public void switchedPreferenceIsSaved() {
        Activity screen = fromHome(PrefernceNotificationViewActivity.class, new Intent().putExtra("menuHeader", "Notification Preferences"));
        RecyclerView groups = shown(screen, R.id.preference_recycler_view);
        RecyclerView fields = row(groups, 0).findViewById(R.id.family_additional_info_recycler_view);
        SwitchView summary = rowWith(fields, "Daily summary").findViewById(R.id.preference_switch);
        assertTrue(summary.isChecked());
        click(summary);
        click(screen, R.id.done_btn_view);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("The record has been updated.", dialogText(R.id.custom_description));
        assertEquals("False", field(8102).get("FieldValue").getAsString());
        assertEquals("True", field(8101).get("FieldValue").getAsString());
    }

    /** The recent chat opens its conversation; a typed message is sent, stored by the stand-in and shown. */
    @Test
    public void typedMessageIsSentAndShown() {
        Activity conversation = conversationWithEmma();
        RecyclerView messages = shown(conversation, R.id.chat_message_recycler_view);
        assertEquals(3, messages.getAdapter().getItemCount());
        type(conversation, R.id.send_message_edit_text, "She will bring them.");
        click(conversation, R.id.send_message_btn);
        waitFor(() -> messages.getAdapter().getItemCount() == 4);
        JsonObject sent = lastChatMessage();
        assertEquals("She will bring them.", sent.get("MessageText").getAsString());
        assertEquals("P-1001", sent.get("FromChatUserId").getAsString());
        assertEquals("T-7001", sent.get("ThreadId").getAsString());
        assertEquals("She will bring them.", text(shown(conversation, R.id.chat_message_recycler_view).getChildAt(0), R.id.sender_chat_message));
    }

    /** With the message box emptied again, tapping send sends nothing. */
    @Test
    public void emptyMessageIsNotSent() {
        Activity conversation = conversationWithEmma();
        shown(conversation, R.id.chat_message_recycler_view);
        type(conversation, R.id.send_message_edit_text, "Hi");
        type(conversation, R.id.send_message_edit_text, "");
        click(conversation, R.id.send_message_btn);
        settle();
        assertEquals(0, backend.calls("SendMessage").size());
        assertEquals("Please remember to bring her rain boots tomorrow.", lastChatMessage().get("MessageText").getAsString());
    }

    /** Searching the chat list for a name nobody has shows "No records found". */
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
        click(rowWith(shown(chats, R.id.chat_list_recyclerview), "Emma Clark").findViewById(R.id.chat_user_detail_layout));
        return follow(chats);
    }

    /** The screen's list once it has rows. */
    private static RecyclerView shown(Activity screen, int id) {
        waitFor(() -> screen.findViewById(id) != null);
        RecyclerView list = screen.findViewById(id);
        row(list, 0);
        return list;
    }

    private JsonObject notification(int id) {
        return find(backend.data().getAsJsonArray("Notifications"), "AppUserNotifyId", id);
    }

    /** A preference field of the parent's account as the stand-in stores it. */
    private JsonObject field(int fieldId) {
        for (JsonElement group : account("parent@example.com").getAsJsonArray("NotificationPreferences")) {
            for (JsonElement f : group.getAsJsonObject().getAsJsonArray("FieldDetails")) {
                if (f.getAsJsonObject().get("FieldId").getAsInt() == fieldId) {
                    return f.getAsJsonObject();
                }
            }
        }
        throw new AssertionError("no field " + fieldId);
    }
}

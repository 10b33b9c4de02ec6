package com.lornerel.parent.view.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lornerel.parent.JobTestSupport;
import com.lornerel.parent.R;
import com.lornerel.parent.view.activities.HomeDashboardFeedActivity;
import com.lornerel.parent.view.activities.MessagingChatConversationActivity;
import com.lornerel.parent.view.activities.OParentLoginActivity;
import com.lornerel.parent.view.activities.OParentNotificationDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

/**
 * Push messages handed to the app's messaging service as the device does, and the device token sent after sign-in.
 */
public class MyFirebaseMessagingServiceTest extends JobTestSupport {

    /** A chat push on the parent's home updates the unread badge and posts a notification that opens the thread. */
    @Test
    public void chatPushOpensTheConversation() {
        signInAsParent();
        Activity home = chooseCentre(0);
        teacherSends("See you tomorrow!");
        deliver(push("20", "Emma Clark", "See you tomorrow!").putExtra("unreadCount", "2").putExtra("fromChatUserId", "S-31")
                .putExtra("threadId", "T-7001").putExtra("tochatuserId", "S-31").putExtra("deviceuserId", "S-31"));
        assertEquals("2", text(home, R.id.chat_message_count_view));
        Notification posted = onlyNotification();
        assertEquals("See you tomorrow!", posted.extras.getString(Notification.EXTRA_TEXT));
        Intent target = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MessagingChatConversationActivity.class.getName(), target.getComponent().getClassName());
        Activity conversation = open(MessagingChatConversationActivity.class, target);
        RecyclerView messages = conversation.findViewById(R.id.chat_message_recycler_view);
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 4);
        assertEquals(0, prefs().getInteger("UNREAD_MESSAGE_COUNT"));
        assertTrue(lastChatMessage().get("Read").getAsBoolean());
        type(conversation, R.id.send_message_edit_text, "Thank you!");
        click(conversation, R.id.send_message_btn);
        waitFor(() -> backend.calls("SendMessage").size() == 1);
        assertEquals(new JsonPrimitive("S-31"), backend.calls("SendMessage").get(0).get("DeviceUserId"));
    }

    /** An activity push opens that notification's detail. */
    @Test
    public void activityPushOpensTheDetail() {
        signInAsParent();
        deliver(push("12", "New activity", "Ava was painting today.").putExtra("appUserNotifyId", "5003"));
        Intent target = shadowOf(onlyNotification().contentIntent).getSavedIntent();
        assertEquals(OParentNotificationDetailActivity.class.getName(), target.getComponent().getClassName());
        assertEquals(5003, target.getIntExtra("appUserNotifyId", 0));
        assertEquals(12, target.getIntExtra("notificationTypeId", 0));
    }

    /**
     * A push that arrives while nobody is signed in opens the login and keeps the target for after it; the parent of
     * two centres signs in and lands on the push's centre home, which opens the notification, with no centre list in front.
     */
    @Test
    public void pushWhileSignedOutOpensLogin() {
        deliver(push("16", "Incident report", "Ava had a minor incident today.").putExtra("appUserNotifyId", "5004"));
        Intent target = shadowOf(onlyNotification().contentIntent).getSavedIntent();
        assertEquals(OParentLoginActivity.class.getName(), target.getComponent().getClassName());
        assertTrue(prefs().getBoolean("IS_NOTIFY_REDIRECT"));
        assertEquals(5004, prefs().getInteger("APP_USER_NOTIFY_ID"));
        assertEquals(11, prefs().getInteger("NOTIFICATION_CENTER_ID"));
        Intent signedIn = signInAsParent();
        assertEquals(HomeDashboardFeedActivity.class.getName(), signedIn.getComponent().getClassName());
        ShadowApplication started = shadowOf(RuntimeEnvironment.getApplication());
        started.getNextStartedActivity();
        assertNull("the centre list came in front of home", started.getNextStartedActivity());
        open(HomeDashboardFeedActivity.class, signedIn);
        // Home asks for the notification permission, then opens the notification.
        started.getNextStartedActivity();
        Intent detail = started.getNextStartedActivity();
        assertEquals(OParentNotificationDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(5004, detail.getIntExtra("appUserNotifyId", 0));
    }

    /** A chat push for the thread open on screen posts no notification; the open conversation fetches the new message. */
    @Test
    public void chatPushForTheOpenThreadRefreshesIt() {
        signInAsParent();
        Activity conversation = open(MessagingChatConversationActivity.class, new Intent().putExtra("threadId", "T-7001")
                .putExtra("toChatUserId", "S-31").putExtra("toUserName", "Emma Clark"));
        RecyclerView messages = conversation.findViewById(R.id.chat_message_recycler_view);
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 3);
        teacherSends("See you tomorrow!");
        deliver(push("20", "Emma Clark", "See you tomorrow!").putExtra("unreadCount", "1").putExtra("fromChatUserId", "S-31")
                .putExtra("threadId", "T-7001").putExtra("tochatuserId", "S-31").putExtra("deviceuserId", "S-31"));
        waitFor(() -> messages.getAdapter().getItemCount() == 4);
        assertEquals(0, notifications().size());
    }

    /** A new token is stored; after sign-in the centre choice sends the device's token to the stand-in. */
    @Test
    public void deviceTokenReachesTheStandInAfterSignIn() {
        Robolectric.buildService(MyFirebaseMessagingService.class,
                new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "earlier-token")).create().startCommand(0, 1);
        assertEquals("earlier-token", prefs().getString("FCM_TOKEN"));
        signInAsParent();
        chooseCentre(0);
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        waitFor(() -> token.equals(prefs().getString("FCM_TOKEN")));
        assertEquals("earlier-token", backend.calls("SetUserDeviceDetails").get(0).get("OldDeviceToken").getAsString());
        assertEquals(token, account("parent@example.com").get("DeviceToken").getAsString());
    }

    /** A push as the messaging service hands it to the device: the notification part and the data of the seeded parent. */
    private static Intent push(String type, String title, String body) {
        return new Intent().putExtra("gcm.notification.title", title).putExtra("gcm.notification.body", body)
                .putExtra("notificationType", type).putExtra("userId", "1001").putExtra("companyId", "2").putExtra("centerId", "11");
    }

    private static void deliver(Intent push) {
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private static Notification onlyNotification() {
        assertEquals(1, notifications().size());
        return notifications().get(0);
    }

    /** The teacher writes to the parent in the existing thread (the backend's side of a chat push). */
    private void teacherSends(String text) {
        JsonObject message = lastChatMessage().deepCopy();
        message.addProperty("MessageText", text);
        message.addProperty("Read", false);
        backend.data().getAsJsonArray("ChatMessages").add(message);
    }
}

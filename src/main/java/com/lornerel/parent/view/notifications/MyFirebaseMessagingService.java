package com.lornerel.parent.view.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lornerel.parent.R;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;
import com.lornerel.parent.view.activities.MessagingChatConversationActivity;
import com.lornerel.parent.view.activities.MessagingRecentChatListActivity;
import com.lornerel.parent.view.activities.OParentLoginActivity;
import com.lornerel.parent.view.activities.OParentNotificationDetailActivity;
import com.lornerel.parent.view.activities.OParentNotificationListActivity;
import com.lornerel.parent.view.event.MessagingPushNotificationRefreshEvent;
import com.lornerel.parent.view.event.UpdateChatCountInHeaderEvent;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

/**
 * Turns incoming push messages into system notifications or in-app chat updates. Only messages
 * whose notification payload has a non-empty body are handled, so data-only messages are dropped
 * here.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFMService";

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onNewToken(@NonNull String token) {
        Log.d(TAG, "Refreshed token: " + token);
        
        // Save token for future use
        OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeString("FCM_TOKEN", token);
        // Mark the token as not yet saved
        OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_TOKEN_SAVED", false);
        
        // Subscribe to the broadcast topic with the new token
        FirebaseMessaging.getInstance().subscribeToTopic("friendly_engage");
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        Log.d(TAG, "FCM Data Message: " + remoteMessage.getData());
        if (remoteMessage.getNotification() != null) {
            if (remoteMessage.getNotification().getBody() != null && !remoteMessage.getNotification().getBody().isEmpty()) {
                Log.d(TAG, "FCM Notification Message: " + remoteMessage.getNotification().getBody());

                Map<String, String> data = remoteMessage.getData();
                String notificationTypeId = remoteMessage.getData().get("notificationType");

                // Every handled message needs a numeric "notificationType". A missing value throws
                // NullPointerException and a non-number throws NumberFormatException, so nothing
                // is shown. Type 20 is the chat path.
                if (20 == Integer.parseInt(Objects.requireNonNull(notificationTypeId))) {
                    // Chat messages require "unreadCount", "fromChatUserId", "threadId" and
                    // "tochatuserId". The count is stored before the header event is posted, so
                    // listeners read the new value.
                    OParentSharedPreferenceManager.getInstance().getSharedPreferences()
                            .storeInteger("UNREAD_MESSAGE_COUNT", Integer.parseInt(Objects.requireNonNull(data.get("unreadCount"))));
                    EventBus.getDefault().post(new UpdateChatCountInHeaderEvent());

                    EventBus.getDefault().post(new MessagingPushNotificationRefreshEvent(Objects.requireNonNull(data.get("fromChatUserId")),
                            Objects.requireNonNull(data.get("threadId")), Objects.requireNonNull(data.get("tochatuserId")),
                            Integer.parseInt(Objects.requireNonNull(data.get("unreadCount")))));


                    // If the open chat thread is this message's thread, only the default sound
                    // plays and no notification is posted. Any other thread, or no open thread,
                    // gets a normal notification.
                    if (OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("ACTIVE_CHAT_THREAD_ID") != null) {
                        if (OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("ACTIVE_CHAT_THREAD_ID").equals(Objects.requireNonNull(data.get("threadId")))) {
                            // A failure to play the sound is logged and swallowed, so message
                            // handling still completes.
                            try {
                                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                                Ringtone ringtone = RingtoneManager.getRingtone(getApplicationContext(), defaultSoundUri);
                                ringtone.play();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            displayNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle(), data);
                        }

                    } else {
                        displayNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle(), data);
                    }
                } else {
                    displayNotification(remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getTitle(), data);
                }
            }
        }
    }

    /**
     * Chooses the screen the notification opens. The default is the notification list. A specific
     * screen is picked only for the logged-in user whose id, company and center all match the
     * payload.
     */
    public void displayNotification(String msgBody, String title, final Map<String, String> data) {
        Intent intent = null;
        // With IS_NOTIFICATION_NEED set, the intent names no activity.
        if (Boolean.TRUE.equals(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_NOTIFICATION_NEED"))) {
            intent = new Intent();
        } else {
            intent = new Intent(this, OParentNotificationListActivity.class);

            // userId is parsed only when logged in, because && short-circuits. In that case a
            // missing or non-numeric "userId" throws.
            if (Boolean.TRUE.equals(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getBoolean("IS_LOGGED_In")) &&
                    OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("USER_ID") == Integer.parseInt(data.get("userId"))) {

                // If the company or center differs, the notification list intent is kept.
                if (OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("LORNEREL_COMPANY_ID")
                        == Integer.parseInt(Objects.requireNonNull(data.get("companyId"))) &&
                        OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("CENTER_ID")
                                == Integer.parseInt(Objects.requireNonNull(data.get("centerId")))) {

                    // Types not listed fall to default and keep the notification list intent.
                    switch (Integer.parseInt(Objects.requireNonNull(data.get("notificationType")))) {
                        case 1:
                            intent = new Intent(this, OParentLoginActivity.class);
                            break;
                        case 2:
                            intent = new Intent(this, OParentLoginActivity.class);
                            break;
                        case 5:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 21:
                        case 22:
                        case 23:
                        case 24:
                            intent = new Intent(this, OParentNotificationDetailActivity.class);
                            // Detail types require a numeric "appUserNotifyId" as well.
                            intent.putExtra("appUserNotifyId", Integer.parseInt(Objects.requireNonNull(data.get("appUserNotifyId"))));
                            intent.putExtra("notificationTypeId", Integer.parseInt(Objects.requireNonNull(data.get("notificationType"))));
                            break;
                        case 20:
                            // A chat notification opens the conversation only when all three ids
                            // are present. Otherwise it opens the recent chat list.
                            if(data.get("tochatuserId") != null && data.get("threadId") != null &&  data.get("deviceuserId") != null) {
                                intent = new Intent(this, MessagingChatConversationActivity.class);
                                intent.putExtra("toChatUserId", data.get("tochatuserId"));
                                intent.putExtra("threadId", data.get("threadId"));
                                intent.putExtra("deviceUserId", data.get("deviceuserId"));
                                intent.putExtra("notificationTypeId", Integer.parseInt(Objects.requireNonNull(data.get("notificationType"))));
                                break;
                            } else {
                                intent = new Intent(this, MessagingRecentChatListActivity.class);
                                break;
                            }

                        default:
                            break;
                    }
                }
            } else {
                // Reached when not logged in or when logged in as another user. The target is
                // saved under the IS_NOTIFY_REDIRECT keys and login is opened. appUserNotifyId,
                // notificationType, companyId and centerId must all be numeric here.
                OParentSharedPreferenceManager.getInstance().getSharedPreferences().storeBoolean("IS_NOTIFY_REDIRECT", true);
                OParentSharedPreferenceManager.getInstance().getSharedPreferences()
                        .storeInteger("APP_USER_NOTIFY_ID", Integer.parseInt(Objects.requireNonNull(data.get("appUserNotifyId"))));
                OParentSharedPreferenceManager.getInstance().getSharedPreferences()
                        .storeInteger("NOTIFICATION_TYPE_ID", Integer.parseInt(Objects.requireNonNull(data.get("notificationType"))));
                OParentSharedPreferenceManager.getInstance().getSharedPreferences()
                        .storeInteger("NOTIFICATION_COMPANY_ID", Integer.parseInt(Objects.requireNonNull(data.get("companyId"))));
                OParentSharedPreferenceManager.getInstance().getSharedPreferences()
                        .storeInteger("NOTIFICATION_CENTER_ID", Integer.parseInt(Objects.requireNonNull(data.get("centerId"))));

                intent = new Intent(this, OParentLoginActivity.class);
            }
        }

        foregroundRedirection(intent, msgBody, title);
    }

    private void foregroundRedirection(Intent intent, String msgBody, String title) {

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code is the clock's low 8 bits, so it falls in 0–255. For example, a time
        // ending in hex 1F4 gives F4 = 244.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (System.currentTimeMillis() & 0xff), intent,
                Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Below API 26 this is null, which the builder accepts because channels do not exist
        // there.
        String NOTIFICATION_CHANNEL_ID = createNotificationChannel(this);

        // msgBody must not be null because of trim(). The received-message path only passes
        // non-empty bodies.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(title)
                .setContentText(msgBody.trim())
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setSound(defaultSoundUri)
                .setColor(getNotificationColor())
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Each notification gets a new id, so none replaces an earlier one while the process
        // lives.
        notificationManager.notify(NotificationID.getID(), notificationBuilder.build());
    }

    /**
     * Calling this for every notification is harmless. Re-creating an existing channel id only
     * updates its name and description, so importance changes the user made are kept.
     */
    private String createNotificationChannel(Context context) {

        // notification channels are only needed on Android O (API 26) and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            String channelName = getResources().getString(R.string.app_name);
            String channelDescription = getResources().getString(R.string.app_name) + " Alert";

            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel channel = new NotificationChannel("Channel_id", channelName, importance);
            channel.setDescription(channelDescription);
            channel.enableVibration(true);

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);

            return "Channel_id";
        }
        return null;
    }

    private int getNotificationColor() {
        return getResources().getColor(R.color.lornerel_base_clr);
    }

    private int getNotificationIcon() {
        return R.mipmap.ologo;
    }

    /**
     * Ids start at 1 and count up. The counter resets to 0 whenever the process restarts.
     */
    public static class NotificationID {
        private final static AtomicInteger c = new AtomicInteger(0);

        public static int getID() {
            return c.incrementAndGet();
        }
    }


}

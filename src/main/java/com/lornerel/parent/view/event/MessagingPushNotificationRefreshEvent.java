/*
 * Holds two chat user ids, a thread id and an unread count given at construction, each readable
 * and replaceable through a getter and setter pair.
 */
package com.lornerel.parent.view.event;

public class MessagingPushNotificationRefreshEvent {

    /**
     * The three id fields start with capitals, so the constructor and setters assign them without
     * this; parameter and field names differ only in case.
     */
    private String FromChatUserId;
    private String ThreadId;
    private String ToChatUserId;
    /**
     * Stored as given with no check, so negative values pass through unchanged.
     */
    private int unreadCount;

    public MessagingPushNotificationRefreshEvent(String fromChatUserId, String threadId, String toChatUserId, int unreadCount) {
        FromChatUserId = fromChatUserId;
        ThreadId = threadId;
        ToChatUserId = toChatUserId;
        this.unreadCount = unreadCount;
    }

    public String getFromChatUserId() {
        return FromChatUserId;
    }

    public void setFromChatUserId(String fromChatUserId) {
        FromChatUserId = fromChatUserId;
    }

    public String getThreadId() {
        return ThreadId;
    }

    public void setThreadId(String threadId) {
        ThreadId = threadId;
    }

    public String getToChatUserId() {
        return ToChatUserId;
    }

    public void setToChatUserId(String toChatUserId) {
        ToChatUserId = toChatUserId;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}

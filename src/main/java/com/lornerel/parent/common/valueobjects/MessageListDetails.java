/*
 * Describes one entry in a message list. It inherits the chat user fields from MessageCommonVO and
 * adds group and classroom data, the last message with its time, a thread id, an unread count and
 * several flags.
 */
package com.lornerel.parent.common.valueobjects;

public class MessageListDetails extends MessageCommonVO {

    private String GroupName;

    private String LastMessage;

    private String MessageDateTime;

    private String ThreadId;

    /**
     * A String id separate from the inherited DeviceUserId; nothing here relates the two.
     */
    private String ChatUserId;

    private int ClassRoomId;

    /**
     * A plain int with no lower bound; the class never increments or resets it, so the count is
     * whatever was last set.
     */
    private int UnreadCount;

    /**
     * Boolean accessors drop the Is prefix, as in isLastMessageDirector and
     * setLastMessageDirector, so bean tools see the property lastMessageDirector.
     */
    private boolean IsLastMessageDirector;

    private boolean IsSingleMessage;

    private String ClassRoomName;

    /**
     * Unlike the other two flags, this field has no Is prefix, yet its accessors are still
     * isSendMsg and setSendMsg.
     */
    private boolean SendMsg;

    private int UserStatusId;

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getLastMessage() {
        return LastMessage;
    }

    public void setLastMessage(String lastMessage) {
        LastMessage = lastMessage;
    }

    public String getMessageDateTime() {
        return MessageDateTime;
    }

    public void setMessageDateTime(String messageDateTime) {
        MessageDateTime = messageDateTime;
    }

    public String getThreadId() {
        return ThreadId;
    }

    public void setThreadId(String threadId) {
        ThreadId = threadId;
    }

    public String getChatUserId() {
        return ChatUserId;
    }

    public void setChatUserId(String chatUserId) {
        ChatUserId = chatUserId;
    }

    public int getClassRoomId() {
        return ClassRoomId;
    }

    public void setClassRoomId(int classRoomId) {
        ClassRoomId = classRoomId;
    }

    public int getUnreadCount() {
        return UnreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        UnreadCount = unreadCount;
    }

    public boolean isLastMessageDirector() {
        return IsLastMessageDirector;
    }

    public void setLastMessageDirector(boolean lastMessageDirector) {
        IsLastMessageDirector = lastMessageDirector;
    }

    public boolean isSingleMessage() {
        return IsSingleMessage;
    }

    public void setSingleMessage(boolean singleMessage) {
        IsSingleMessage = singleMessage;
    }

    public String getClassRoomName() {
        return ClassRoomName;
    }

    public void setClassRoomName(String classRoomName) {
        ClassRoomName = classRoomName;
    }

    public boolean isSendMsg() {
        return SendMsg;
    }

    public void setSendMsg(boolean sendMsg) {
        SendMsg = sendMsg;
    }

    public int getUserStatusId() {
        return UserStatusId;
    }

    public void setUserStatusId(int userStatusId) {
        UserStatusId = userStatusId;
    }
}

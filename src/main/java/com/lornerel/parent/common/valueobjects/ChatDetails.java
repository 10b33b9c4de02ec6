/*
 * Holds one chat message as shown to the user: the chat user id, message text, sender name and
 * image URL, two date-time strings and a first-message flag. All values are plain fields with
 * getters and setters and are stored exactly as given.
 */
package com.lornerel.parent.common.valueobjects;

public class ChatDetails {

    private String ChatUserId;
    private String MessageText;
    private String SenderName;
    private String SenderImageUrl;
    private String displayDateTime;
    /**
     * displayDateTime and SetDateTime are independent strings; setting one never updates the
     * other, and neither is parsed or formatted here.
     */
    private String SetDateTime;
    private boolean IsFirstMessage;

    public String getChatUserId() {
        return ChatUserId;
    }

    public void setChatUserId(String chatUserId) {
        ChatUserId = chatUserId;
    }

    public String getMessageText() {
        return MessageText;
    }

    public void setMessageText(String messageText) {
        MessageText = messageText;
    }

    public String getSenderImageUrl() {
        return SenderImageUrl;
    }

    public void setSenderImageUrl(String senderImageUrl) {
        SenderImageUrl = senderImageUrl;
    }

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String senderName) {
        SenderName = senderName;
    }

    public String getSetDateTime() {
        return SetDateTime;
    }

    public void setSetDateTime(String setDateTime) {
        SetDateTime = setDateTime;
    }

    /**
     * isFirstMessage and setFirstMessage access IsFirstMessage, which reads false until set.
     */
    public boolean isFirstMessage() {
        return IsFirstMessage;
    }

    public void setFirstMessage(boolean firstMessage) {
        IsFirstMessage = firstMessage;
    }

    public String getDisplayDateTime() {
        return displayDateTime;
    }

    public void setDisplayDateTime(String displayDateTime) {
        this.displayDateTime = displayDateTime;
    }
}

/*
 * Holds the chat user fields shared by message records (first, last and user name, image URL and a
 * device user id); MessageListDetails extends this class to add thread data.
 */
package com.lornerel.parent.common.valueobjects;

public class MessageCommonVO {

    private String ChatUserFirstName;

    private String ChatUserImageUrl;

    /**
     * First and last names are kept apart from ChatUserName, and nothing here derives one from the
     * others.
     */
    private String ChatUserLastName;

    private String ChatUserName;

    /**
     * All five fields are private, so subclasses reach them only through these accessors.
     */
    private String DeviceUserId;

    public String getChatUserFirstName() {
        return ChatUserFirstName;
    }

    public void setChatUserFirstName(String chatUserFirstName) {
        ChatUserFirstName = chatUserFirstName;
    }

    public String getChatUserImageUrl() {
        return ChatUserImageUrl;
    }

    public void setChatUserImageUrl(String chatUserImageUrl) {
        ChatUserImageUrl = chatUserImageUrl;
    }

    public String getChatUserLastName() {
        return ChatUserLastName;
    }

    public void setChatUserLastName(String chatUserLastName) {
        ChatUserLastName = chatUserLastName;
    }

    public String getChatUserName() {
        return ChatUserName;
    }

    public void setChatUserName(String chatUserName) {
        ChatUserName = chatUserName;
    }

    public String getDeviceUserId() {
        return DeviceUserId;
    }

    public void setDeviceUserId(String deviceUserId) {
        DeviceUserId = deviceUserId;
    }
}

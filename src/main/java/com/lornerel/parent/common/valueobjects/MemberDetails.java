/*
 * Describes one chat member by name, target chat user id and image URL; GroupDetail holds a list
 * of these.
 */
package com.lornerel.parent.common.valueobjects;

public class MemberDetails {

    private String ChatUserName;

    /**
     * A String id, so compare it with equals.
     */
    private String ToChatUserId;

    private String ChatUserImageUrl;

    public String getChatUserName() {
        return ChatUserName;
    }

    public void setChatUserName(String chatUserName) {
        ChatUserName = chatUserName;
    }

    public String getToChatUserId() {
        return ToChatUserId;
    }

    public void setToChatUserId(String toChatUserId) {
        ToChatUserId = toChatUserId;
    }

    public String getChatUserImageUrl() {
        return ChatUserImageUrl;
    }

    public void setChatUserImageUrl(String chatUserImageUrl) {
        ChatUserImageUrl = chatUserImageUrl;
    }
}

/*
 * Extends MessageCommonVO with a chat recipient: the target chat user id, a role name, a classroom
 * name and the list of ChildDetailsVO records for that contact, each exposed by a plain getter and
 * setter.
 */
package com.lornerel.parent.common.valueobjects;

import com.lornerel.parent.common.response.ChildDetailsVO;

import java.util.ArrayList;

public class ChatUser extends MessageCommonVO {

    private String ToChatUserId;
    private String RoleName;
    private String ClassroomName;
    /**
     * Null until set; the getter hands back the stored list itself, not a copy.
     */
    private ArrayList<ChildDetailsVO> ChatChildDetails;


    public String getToChatUserId() {
        return ToChatUserId;
    }

    public void setToChatUserId(String toChatUserId) {
        ToChatUserId = toChatUserId;
    }

    public ArrayList<ChildDetailsVO> getChatChildDetails() {
        return ChatChildDetails;
    }

    public void setChatChildDetails(ArrayList<ChildDetailsVO> chatChildDetails) {
        ChatChildDetails = chatChildDetails;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public String getClassroomName() {
        return ClassroomName;
    }

    public void setClassroomName(String classroomName) {
        ClassroomName = classroomName;
    }
}

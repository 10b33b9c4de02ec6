package com.lornerel.parent.common.response;

import java.io.Serializable;

/**
 * Pas send message data details
 * Emergency messages
 */
@SuppressWarnings("unused")
public class EMessageDetails implements Serializable {

    /**
     * Serializable with no serialVersionUID, so adding, removing or retyping fields changes the
     * derived one and breaks reading older serialized copies.
     */
    private int MessageId;
    private String MessageDescription;
    /**
     * Both times are stored as text. Nothing here parses or compares them.
     */
    private String SetDateTime;
    private String EMessageCreatedDateTime;
    /**
     * Reads false until set, which by the note that follows means the expanded state.
     */
    private boolean EMessageClicked;
    // True means list not expanded (shown last message only),
    // False means list is expanded (all messages shown (List recreated for the same))

    public boolean isEMessageClicked() {
        return EMessageClicked;
    }

    public void setEMessageClicked(boolean EMessageClicked) {
        this.EMessageClicked = EMessageClicked;
    }

    public String getEMessageCreatedDateTime() {
        return EMessageCreatedDateTime;
    }

    public void setEMessageCreatedDateTime(String EMessageCreatedDateTime) {
        this.EMessageCreatedDateTime = EMessageCreatedDateTime;
    }

    public String getMessageDescription() {
        return MessageDescription;
    }

    public void setMessageDescription(String messageDescription) {
        MessageDescription = messageDescription;
    }

    public int getMessageId() {
        return MessageId;
    }

    public void setMessageId(int messageId) {
        MessageId = messageId;
    }

    public String getSetDateTime() {
        return SetDateTime;
    }

    public void setSetDateTime(String setDateTime) {
        SetDateTime = setDateTime;
    }
}

package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

/**
 * Asks the screen to show the session-recording consent dialog with this title and status, for
 * the given login reply.
 */
public class SmartLookConfirmationDialogueEvent {
    private String title;
    private int status;
    private OParentUserResponse oParentUserResponse;

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }
}

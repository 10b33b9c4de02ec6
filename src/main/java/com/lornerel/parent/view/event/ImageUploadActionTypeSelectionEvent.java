package com.lornerel.parent.view.event;

/**
 * An action type was picked to filter the gallery: its name and id.
 */
public class ImageUploadActionTypeSelectionEvent {
    private String actionTypeName;
    private int actionTypeId;

    public ImageUploadActionTypeSelectionEvent(String actionTypeName, int actionTypeId) {
        this.actionTypeName = actionTypeName;
        this.actionTypeId = actionTypeId;
    }

    public String getActionTypeName() {
        return actionTypeName;
    }

    public int getActionTypeId() {
        return actionTypeId;
    }
}

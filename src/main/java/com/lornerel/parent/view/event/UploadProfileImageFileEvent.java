package com.lornerel.parent.view.event;

/**
 * The path of the picture picked or taken for a profile.
 */
public class UploadProfileImageFileEvent {
    private String fileName;

    public UploadProfileImageFileEvent(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}

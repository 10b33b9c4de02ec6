package com.lornerel.parent.view.event;

/**
 * Asks the screen to show the image at this URL in a full-size viewer.
 */
public class ImageViewerEvent {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}

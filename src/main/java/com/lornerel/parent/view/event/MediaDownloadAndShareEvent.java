/*
 * Bundles a PhotoDetailsVO, an ActivityImageListVO, an int position and three boolean flags into
 * one object. The constructor sets all six values at once, and each value then has its own getter
 * and setter. The object holds no logic linking the values, so any combination of flags and
 * position is stored exactly as supplied.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.valueobjects.ActivityImageListVO;
import com.lornerel.parent.common.valueobjects.PhotoDetailsVO;

/**
 * The Class MediaDownloadAndShareEvent.
 *
 */
public class MediaDownloadAndShareEvent {
    private PhotoDetailsVO photoDetailsVO;

    private ActivityImageListVO activityImageListVO;

    /**
     * This value is not checked against either object, so a negative or out-of-range number is
     * kept unchanged.
     */
    private int position;

    /**
     * The three flags are independent booleans; nothing stops several from being true, or all from
     * being false, at the same time.
     */
    private boolean isMediaShare;

    private boolean isDownloadVideo;

    private boolean isDownloadImage;

    /**
     * The last three parameters are all boolean, so swapping their order at a call site still
     * compiles but silently sets the wrong flags. For example, passing (true, false, false) sets
     * only isMediaShare.
     */
    public MediaDownloadAndShareEvent(PhotoDetailsVO photoDetailsVO, ActivityImageListVO activityImageListVO, int position, boolean isMediaShare, boolean isDownloadVideo, boolean isDownloadImage) {
        this.photoDetailsVO = photoDetailsVO;
        this.activityImageListVO = activityImageListVO;
        this.position = position;
        this.isMediaShare = isMediaShare;
        this.isDownloadVideo = isDownloadVideo;
        this.isDownloadImage = isDownloadImage;
    }

    public PhotoDetailsVO getPhotoDetailsVO() {
        return photoDetailsVO;
    }

    public void setPhotoDetailsVO(PhotoDetailsVO photoDetailsVO) {
        this.photoDetailsVO = photoDetailsVO;
    }

    public ActivityImageListVO getActivityImageListVO() {
        return activityImageListVO;
    }

    public void setActivityImageListVO(ActivityImageListVO activityImageListVO) {
        this.activityImageListVO = activityImageListVO;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * The boolean accessors use the isX/setX bean pattern, so bean-style tools see the properties
     * as mediaShare, downloadVideo and downloadImage rather than under the field names.
     */
    public boolean isMediaShare() {
        return isMediaShare;
    }

    /**
     * Assigns the field directly; the parameter name differs from the field, so the assignment
     * needs no this prefix.
     */
    public void setMediaShare(boolean mediaShare) {
        isMediaShare = mediaShare;
    }

    public boolean isDownloadVideo() {
        return isDownloadVideo;
    }

    public void setDownloadVideo(boolean downloadVideo) {
        isDownloadVideo = downloadVideo;
    }

    public boolean isDownloadImage() {
        return isDownloadImage;
    }

    public void setDownloadImage(boolean downloadImage) {
        isDownloadImage = downloadImage;
    }
}

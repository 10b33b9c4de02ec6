/*
 * Describes one media item of an activity, with URLs, album data, a sort position and an optional
 * list of nested items of the same type for collages. Values pass through setters and getters
 * unchanged; nothing here sorts the items or loads the URLs.
 */
package com.lornerel.parent.common.valueobjects;

import java.util.ArrayList;

public class ActivityImageListVO {
    private String ThumbNailURL;
    private String AlbumName;
    private int AlbumType;
    private int MediaType;
    private String PhotoDate;
    private String PhotoName;
    private String PhotoURL;
    /**
     * The list holds instances of this same class, so an entry can nest further entries to any
     * depth; code that walks it must expect a null list, since the field is never initialised
     * here.
     */
    private ArrayList<ActivityImageListVO> CollageImages;
    /**
     * SortOrder only stores a number; it starts at 0 and nothing here orders the list by it, so
     * two entries left unset carry the same value.
     */
    private int SortOrder;
    private String CollageFrameId;

    public String getThumbNailURL() {
        return ThumbNailURL;
    }

    public void setThumbNailURL(String thumbNailURL) {
        this.ThumbNailURL = thumbNailURL;
    }

    public int getMediaType() {
        return MediaType;
    }

    public void setMediaType(int mediaType) {
        MediaType = mediaType;
    }

    public String getAlbumName() {
        return AlbumName;
    }

    public void setAlbumName(String albumName) {
        AlbumName = albumName;
    }

    public int getAlbumType() {
        return AlbumType;
    }

    public void setAlbumType(int albumType) {
        AlbumType = albumType;
    }

    public String getPhotoDate() {
        return PhotoDate;
    }

    public void setPhotoDate(String photoDate) {
        PhotoDate = photoDate;
    }

    public String getPhotoName() {
        return PhotoName;
    }

    public void setPhotoName(String photoName) {
        PhotoName = photoName;
    }

    public String getPhotoURL() {
        return PhotoURL;
    }

    public void setPhotoURL(String photoURL) {
        PhotoURL = photoURL;
    }

    public ArrayList<ActivityImageListVO> getCollageImages() {
        return CollageImages;
    }

    public void setCollageImages(ArrayList<ActivityImageListVO> collageImages) {
        CollageImages = collageImages;
    }

    public String getCollageFrameId() {
        return CollageFrameId;
    }

    public void setCollageFrameId(String collageFrameId) {
        CollageFrameId = collageFrameId;
    }

    public int getSortOrder() {
        return SortOrder;
    }

    public void setSortOrder(int sortOrder) {
        SortOrder = sortOrder;
    }
}

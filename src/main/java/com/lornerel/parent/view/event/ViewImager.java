/*
 * Bundles two lists of image entries, an int position and a boolean flag, all set at construction
 * and each with its own getter and setter. The lists are stored as the caller's own ArrayList
 * instances, so later changes made to them elsewhere are visible here. Nothing ties the position
 * to either list or checks it against their sizes.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.valueobjects.ActivityImageListVO;
import com.lornerel.parent.common.valueobjects.PhotoDetailsVO;

import java.util.ArrayList;

public class ViewImager {
    /**
     * These fields have package access, so other classes in this package can read or reassign them
     * directly and bypass the setters.
     */
    ArrayList<PhotoDetailsVO> photoGallerylist;
    ArrayList<ActivityImageListVO> timelineList;
    int position ;
    boolean isCollageImage;

    /**
     * Either list may be passed as null, since the constructor accepts both without a check.
     */
    public ViewImager(ArrayList<PhotoDetailsVO> photoGallerylist, ArrayList<ActivityImageListVO> timelineList, int position, boolean isCollageImage) {
        this.photoGallerylist = photoGallerylist;
        this.timelineList = timelineList;
        this.position = position;
        this.isCollageImage = isCollageImage;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ArrayList<PhotoDetailsVO> getPhotoGallerylist() {
        return photoGallerylist;
    }

    public void setPhotoGallerylist(ArrayList<PhotoDetailsVO> photoGallerylist) {
        this.photoGallerylist = photoGallerylist;
    }

    public ArrayList<ActivityImageListVO> getTimelineList() {
        return timelineList;
    }

    public void setTimelineList(ArrayList<ActivityImageListVO> timelineList) {
        this.timelineList = timelineList;
    }

    public boolean isCollageImage() {
        return isCollageImage;
    }

    /**
     * The setter assigns the field without "this" because its parameter name differs from the
     * field name.
     */
    public void setCollageImage(boolean collageImage) {
        isCollageImage = collageImage;
    }
}

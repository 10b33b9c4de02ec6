/*
 * Points at one entry of a photo list by pairing an index with the whole ActivityImageListVO list
 * and an isDownload flag. The constructor takes the flag first, then the index, then the list.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.valueobjects.ActivityImageListVO;

import java.util.ArrayList;

public class DownloadImageEvent {

    /**
     * These two fields have package access rather than private, so other classes in this package
     * can read them without the getters.
     */
    int position;
    ArrayList<ActivityImageListVO> photoGallerylist;
    private boolean isDownload;

    /**
     * The list is stored by reference, so later changes the sender makes to it show through here.
     * The caller must keep position within the list's bounds.
     */
    public DownloadImageEvent(boolean isDownload,int position, ArrayList<ActivityImageListVO> photoGallerylist) {
        this.isDownload = isDownload;
        this.position = position;
        this.photoGallerylist = photoGallerylist;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ArrayList<ActivityImageListVO> getPhotoGallerylist() {
        return photoGallerylist;
    }

    public void setPhotoGallerylist(ArrayList<ActivityImageListVO> photoGallerylist) {
        this.photoGallerylist = photoGallerylist;
    }

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }
}

/*
 * Holds a period string, an album count and a list of PhotoDetailsVO for a classroom gallery.
 * AlbumCount is stored as set and is not derived from the size of PhotoDetails, so the two can
 * differ.
 */
package com.lornerel.parent.common.valueobjects;

import java.util.ArrayList;

public class ClassRoomPhotoGalleryVO {

    private int AlbumCount;
    private String Period;
    private ArrayList<PhotoDetailsVO> PhotoDetails;

    public int getAlbumCount() {
        return AlbumCount;
    }

    public void setAlbumCount(int albumCount) {
        AlbumCount = albumCount;
    }

    public String getPeriod() {
        return Period;
    }

    public void setPeriod(String period) {
        Period = period;
    }

    public ArrayList<PhotoDetailsVO> getPhotoDetails() {
        return PhotoDetails;
    }

    public void setPhotoDetails(ArrayList<PhotoDetailsVO> photoDetails) {
        PhotoDetails = photoDetails;
    }
}

/*
 * Holds one media item of an activity: album name and type, photo date, photo name and URL, media
 * type, thumbnail URL and a sort order. A collage item also nests further items of this same class
 * in CollageImages, together with a frame id. The getters and setters only read and write the
 * fields, with no checks or copying. So the list returned by getCollageImages is the same object a
 * caller set, and edits to it show in this item.
 */
package com.lornerel.parent.common.response;

import java.util.ArrayList;

@SuppressWarnings("unused")
/** Media list in a activity */
public class ActivityImageListVO {

	private String AlbumName;
	/**
	 * AlbumType and MediaType start at 0 until a setter changes them, and SortOrder also defaults
	 * to 0 as an int.
	 */
	private int AlbumType = 0;
	private String PhotoDate;
	private String PhotoName;
	private String PhotoURL;

	private int MediaType = 0;
	private String ThumbNailURL;

	/**
	 * Each entry is itself an ActivityImageListVO, so collages can nest to any depth. The field is
	 * null until set, so callers must check before iterating.
	 */
	private ArrayList<ActivityImageListVO> CollageImages;
	private String CollageFrameId;

	private int SortOrder;

	public String getAlbumName() {
		return this.AlbumName;
	}

	public void setAlbumName(String albumName) {
		this.AlbumName = albumName;
	}

	public int getAlbumType() {
		return this.AlbumType;
	}

	public void setAlbumType(int albumType) {
		this.AlbumType = albumType;
	}

	public String getPhotoDate() {
		return this.PhotoDate;
	}

	public void setPhotoDate(String photoDate) {
		this.PhotoDate = photoDate;
	}

	public String getPhotoName() {
		return this.PhotoName;
	}

	public void setPhotoName(String photoName) {
		this.PhotoName = photoName;
	}

	public String getPhotoURL() {
		return this.PhotoURL;
	}

	public void setPhotoURL(String photoURL) {
		this.PhotoURL = photoURL;
	}

	public int getMediaType() {
		return this.MediaType;
	}

	public void setMediaType(int mediaType) {
		this.MediaType = mediaType;
	}

	public String getThumbNailURL() {
		return this.ThumbNailURL;
	}

	public void setThumbNailURL(String thumbNailURL) {
		this.ThumbNailURL = thumbNailURL;
	}

	public ArrayList<ActivityImageListVO> getCollageImages() {
		return this.CollageImages;
	}

	public void setCollageImages(ArrayList<ActivityImageListVO> collageImages) {
		this.CollageImages = collageImages;
	}

	public String getCollageFrameId() {
		return this.CollageFrameId;
	}

	public void setCollageFrameId(String collageFrameId) {
		this.CollageFrameId = collageFrameId;
	}

	public int getSortOrder() {
		return this.SortOrder;
	}

	public void setSortOrder(int sortOrder) {
		this.SortOrder = sortOrder;
	}

}

/*
 * Describes one photo or media item through plain getter and setter pairs: its names, URLs,
 * date-time text, type codes, album data and sort position. It can also hold a list of further
 * PhotoDetailsVO items plus a frame id, so one instance may stand for a collage made of other
 * items. Each of those items may in turn carry its own collage list. Because every field is a
 * String, an int or an ArrayList of this same class, Java serialization can write the whole nested
 * tree.
 */
package com.lornerel.parent.common.valueobjects;

import java.io.Serializable;
import java.util.ArrayList;

public class PhotoDetailsVO implements Serializable {
	private String ChildDetails;
	private String Description; 
	private String Extension;
	private String Name;
	/**
	 * Both date-time values are kept as raw text; nothing here parses, formats or compares them.
	 */
	private String PhotoDateTime;
	private String SetDateTime;
	private int Type;
	private String URL ;
	private int PhotoCount;
	private String PhotoName;
	private String PhotoURL;
	private int MediaType;
	private String ThumbNailURL;
	private String AlbumName;
	private int AlbumType;
    /**
     * The getter and setter hand over the list reference itself. It is null until set, so code
     * walking nested collages needs a null check at every level.
     */
    private ArrayList<PhotoDetailsVO> CollageImages;
    private String CollageFrameId;
    /**
     * Stored as set; nothing here orders items by it, and items left unset all share the default
     * 0.
     */
    private int SortOrder;
	
	public String getChildDetails() {
		return ChildDetails;
	}

	public void setChildDetails(String childDetails) {
		ChildDetails = childDetails;
	}

	public String getDescription() {
		return Description;
	}

	public void setDescription(String description) {
		Description = description;
	}

	public String getExtension() {
		return Extension;
	}

	public void setExtension(String extension) {
		Extension = extension;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getPhotoDateTime() {
		return PhotoDateTime;
	}

	public void setPhotoDateTime(String photoDateTime) {
		PhotoDateTime = photoDateTime;
	}

	public String getSetDateTime() {
		return SetDateTime;
	}

	public void setSetDateTime(String setDateTime) {
		SetDateTime = setDateTime;
	}

	public int getType() {
		return Type;
	}

	public void setType(int type) {
		Type = type;
	}

	public String getURL() {
		return URL;
	}

	public void setURL(String uRL) {
		URL = uRL;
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

	public int getPhotoCount() {
		return PhotoCount;
	}

	public void setPhotoCount(int photoCount) {
		PhotoCount = photoCount;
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

	public int getMediaType() {
		return MediaType;
	}

	public void setMediaType(int mediaType) {
		MediaType = mediaType;
	}

	public String getThumbNailURL() {
		return ThumbNailURL;
	}

	public void setThumbNailURL(String thumbNailURL) {
		ThumbNailURL = thumbNailURL;
	}

    public ArrayList<PhotoDetailsVO> getCollageImages() {
        return CollageImages;
    }

    public void setCollageImages(ArrayList<PhotoDetailsVO> collageImages) {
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

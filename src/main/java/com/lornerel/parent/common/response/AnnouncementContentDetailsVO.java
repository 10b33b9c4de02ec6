/*
 * Carries the content of one selected announcement: a title, a message, an image URL and a list of
 * AnnouncementButtonVO entries.
 */
package com.lornerel.parent.common.response;

import java.util.ArrayList;

@SuppressWarnings("unused")
/** Selected announcement content details */
public class AnnouncementContentDetailsVO {

	private String Title = null;
	private String Message = null;
	private String ImageUrl = null;
	/**
	 * All four fields start as null. The button list is reached through
	 * getAnnouncementButtonVOArrayList and setAnnouncementButtonVOArrayList, not through accessors
	 * named after Button, and both pass the same list object through.
	 */
	private ArrayList<AnnouncementButtonVO> Button;

	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getMessage() {
		return Message;
	}
	public void setMessage(String message) {
		Message = message;
	}
	public String getImageUrl() {
		return ImageUrl;
	}
	public void setImageUrl(String imageUrl) {
		ImageUrl = imageUrl;
	}

	public ArrayList<AnnouncementButtonVO> getAnnouncementButtonVOArrayList() {
		return Button;
	}

	public void setAnnouncementButtonVOArrayList(ArrayList<AnnouncementButtonVO> announcementButtonVOArrayList) {
		this.Button = announcementButtonVOArrayList;
	}

}

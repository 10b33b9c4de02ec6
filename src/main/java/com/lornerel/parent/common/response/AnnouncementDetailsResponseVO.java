/*
 * Pairs an announcement's content string with its SysAnnId and a UserId; both ids stay 0 until
 * set.
 */
package com.lornerel.parent.common.response;

@SuppressWarnings("unused")
/** The response data for announcement */
public class AnnouncementDetailsResponseVO {

	/**
	 * Content is stored exactly as given, with no parsing or checks in this class.
	 */
	private String Content;
	private int SysAnnId;
	private int UserId;

	public String getContent() {
		return Content;
	}
	public void setContent(String content) {
		Content = content;
	}
	public int getSysAnnId() {
		return SysAnnId;
	}
	public void setSysAnnId(int sysAnnId) {
		SysAnnId = sysAnnId;
	}
	public int getUserId() {
		return UserId;
	}
	public void setUserId(int userId) {
		UserId = userId;
	}

}

/*
 * Pairs two int codes, an icon id and an icon color, with getters and setters; both read 0 until
 * set.
 */
package com.lornerel.parent.common.response;

public class NotificationIcon {

	private int notificationIconColor;
	private int notificationIconId;
	
	public int getNotificationIconId() {
		return notificationIconId;
	}
	public void setNotificationIconId(int notificationIconId) {
		this.notificationIconId = notificationIconId;
	}
	public int getNotificationIconColor() {
		return notificationIconColor;
	}
	public void setNotificationIconColor(int notificationIconColor) {
		this.notificationIconColor = notificationIconColor;
	}

	
}

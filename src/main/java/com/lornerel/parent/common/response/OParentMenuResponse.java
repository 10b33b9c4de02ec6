/*
 * Gathers a menu response: a status and one MenuResponseVO per section (child details, parent
 * details, payments, settings, absence, forms, notifications, camp, enrollment, messages, beacon,
 * gallery, summary and downloads). It also holds a list of MenuDetails, a family image URL and a
 * user name. Each section is a separate field with its own getter and setter, and any section
 * never set stays null, so readers must check each one before use. Unlike the notification and
 * lookup responses, it extends no base class.
 */
package com.lornerel.parent.common.response;

import java.util.ArrayList;

public class OParentMenuResponse {
	
	/**
	 * The field is named after its type; Java picks field or type by context, so getResponseStatus
	 * returns this field.
	 */
	private ResponseStatus ResponseStatus;
	private MenuResponseVO ChildDetails;
	private MenuResponseVO ParentDetails;
	private MenuResponseVO PaymentDetails;
	private MenuResponseVO Settings;
	private MenuResponseVO ChildAbsence;
	private MenuResponseVO Forms;
	private MenuResponseVO Notifications; 
	private MenuResponseVO campDetails;
	private MenuResponseVO ProgramEnrollment;
	private MenuResponseVO Messages;
	private MenuResponseVO IBeacon;
	private MenuResponseVO ChildGallery;
	private ArrayList<MenuDetails> menuDetails;
	private String FamilyImageURL;
	private String UserName;
	private MenuResponseVO ChildSummary;
	/**
	 * ChildSummary is declared beside its accessors rather than in the field block above, but it
	 * behaves like the other sections.
	 */
	public MenuResponseVO getChildSummary() {
		return ChildSummary;
	}
	public void setChildSummary(MenuResponseVO childSummary) {
		ChildSummary = childSummary;
	}
	public MenuResponseVO getIBeacon() {
		return IBeacon;
	}
	public void setIBeacon(MenuResponseVO iBeacon) {
		IBeacon = iBeacon;
	}
	/**
	 * Returns the stored list itself, not a copy, so edits through it change this response.
	 */
	public ArrayList<MenuDetails> getMenuDetails() {
		return menuDetails;
	}

	public void setMenuDetails(ArrayList<MenuDetails> menuDetails) {
		this.menuDetails = menuDetails;
	}
	public ResponseStatus getResponseStatus() {
		return ResponseStatus;
	}
	public void setResponseStatus(ResponseStatus responseStatus) {
		ResponseStatus = responseStatus;
	}
	public MenuResponseVO getChildDetails() {
		return ChildDetails;
	}
	public void setChildDetails(MenuResponseVO childDetails) {
		ChildDetails = childDetails;
	}
	
	/**
	 * Reads DownloadDetails, which is declared at the end of the class; inside methods, Java
	 * allows a field to be used before its declaration.
	 */
	public MenuResponseVO getDownloadDetails() {
		return DownloadDetails;
	}
	public void setDownloadDetails(MenuResponseVO downloadDetails) {
		DownloadDetails = downloadDetails;
	}
	public MenuResponseVO getChildAbsence() {
		return ChildAbsence;
	}
	public void setChildAbsence(MenuResponseVO childAbsence) {
		ChildAbsence = childAbsence;
	}
	
	public MenuResponseVO getForms() {
		return Forms;
	}
	public void setForms(MenuResponseVO forms) {
		Forms = forms;
	}
	public MenuResponseVO getNotifications() {
		return Notifications;
	}
	public void setNotifications(MenuResponseVO notifications) {
		Notifications = notifications;
	}

	public MenuResponseVO getParentDetails() {
		return ParentDetails;
	}
	public void setParentDetails(MenuResponseVO parentDetails) {
		ParentDetails = parentDetails;
	}
	public MenuResponseVO getPaymentDetails() {
		return PaymentDetails;
	}
	public void setPaymentDetails(MenuResponseVO paymentDetails) {
		PaymentDetails = paymentDetails;
	}
	public MenuResponseVO getSettings() {
		return Settings;
	}
	public void setSettings(MenuResponseVO settings) {
		Settings = settings;
	}
	public MenuResponseVO getCampDetails() {
		return campDetails;
	}
	public void setCampDetails(MenuResponseVO campDetails) {
		this.campDetails = campDetails;
	}
	
	public MenuResponseVO getProgramEnrollment() {
		return ProgramEnrollment;
	}
	public void setProgramEnrollment(MenuResponseVO programEnrollment) {
		ProgramEnrollment = programEnrollment;
	}
	
	public MenuResponseVO getMessages() {
		return Messages;
	}
	public void setMessages(MenuResponseVO messages) {
		Messages = messages;
	}
	public String getFamilyImageURL() {
		return FamilyImageURL;
	}
	public void setFamilyImageURL(String familyImageURL) {
		FamilyImageURL = familyImageURL;
	}
	public String getUserName() {
		return UserName;
	}
	public void setUserName(String userName) {
		UserName = userName;
	}
	public MenuResponseVO getChildGallery() {
		return ChildGallery;
	}
	public void setChildGallery(MenuResponseVO childGallery) {
		ChildGallery = childGallery;
	}
	
	/**
	 * Declared after all accessors but otherwise like the other sections: null until
	 * setDownloadDetails is called.
	 */
	private MenuResponseVO DownloadDetails;
	
	
	}

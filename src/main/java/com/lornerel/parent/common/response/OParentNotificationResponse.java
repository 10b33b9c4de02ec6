/*
 * Extends FamilyBaseResponse with a status, a list of NotificationVO, a notification id, message,
 * display message and date, and child details. It also carries attendance types, child questions,
 * absence reasons, an attendance list, a current-day flag, medication details and a medication
 * type. Fields and their accessors are interleaved. Each is an independent value with no logic
 * linking it to the others, and unset references stay null.
 */
package com.lornerel.parent.common.response;

import com.lornerel.parent.common.valueobjects.ActionTypeVO;
import com.lornerel.parent.common.valueobjects.ChildAbsenceReasonVO;
import com.lornerel.parent.common.valueobjects.ChildMedicationDetailsVO;
import com.lornerel.parent.common.valueobjects.ChildQuestionsVO;

import java.util.ArrayList;

public class OParentNotificationResponse extends FamilyBaseResponse {

	/* private variables with getters/setters*/
	
	private ResponseStatus ResponseStatus;
	/**
	 * The getter returns this list itself, not a copy, so changes through it show in the response.
	 */
	private ArrayList<NotificationVO> NotificationList;
	
	public ArrayList<NotificationVO> getNotificationList() {
		return NotificationList;
	}
	public void setNotificationList(ArrayList<NotificationVO> notificationList) {
		NotificationList = notificationList;
	}
	private int AppNotifyId;
	public int getAppNotifyId() {
		return AppNotifyId;
	}
	public void setAppNotifyId(int appNotifyId) {
		AppNotifyId = appNotifyId;
	}
	private String NotificationMessage;
	public String getNotificationMessage() {
		return NotificationMessage;
	}
	public void setNotificationMessage(String notificationMessage) {
		this.NotificationMessage = notificationMessage;
	}
	
	/**
	 * ChildDetails and ChildList both hold one ChildDetailsVO but are separate fields, so setting
	 * one leaves the other unchanged.
	 */
	private ChildDetailsVO ChildDetails;
	public ChildDetailsVO getChildDetails() {
		return ChildDetails;
	}
	public void setChildDetails(ChildDetailsVO childDetails) {
		ChildDetails = childDetails;
	}
	
	public ResponseStatus getResponseStatus() {
		return ResponseStatus;
	}
	
	
	public void setResponseStatus(ResponseStatus responseStatus) {
		ResponseStatus = responseStatus;
	}
	private ArrayList<ActionTypeVO> AttendanceType;
	
	public ArrayList<ActionTypeVO> getAttendanceType() {
		return AttendanceType;
	}
	public void setAttendanceType(ArrayList<ActionTypeVO> attendanceType) {
		AttendanceType = attendanceType;
	}
	private ArrayList<ChildQuestionsVO> ChildQuestionList;
	
	public ArrayList<ChildQuestionsVO> getChildQuestionList() {
		return ChildQuestionList;
	}
	public void setChildQuestionList(ArrayList<ChildQuestionsVO> childQuestionList) {
		ChildQuestionList = childQuestionList;
	}
	/**
	 * Holds a single ChildDetailsVO, not a collection; ChildAttendanceList is the field typed as a
	 * list of them.
	 */
	private ChildDetailsVO ChildList;
	public ChildDetailsVO getChildList() {
		return ChildList;
	}
	public void setChildList(ChildDetailsVO childList) {
		ChildList = childList;
	}
	private String DisplayMessage;
	
	public String getDisplayMessage() {
		return DisplayMessage;
	}
	public void setDisplayMessage(String displayMessage) {
		DisplayMessage = displayMessage;
	}
	/**
	 * Uses the same ChildAbsenceReasonVO type as the lookup list in NewLookUpsResponseVo, so
	 * entries from one fit the other.
	 */
	private ArrayList<ChildAbsenceReasonVO> Reason;
	public ArrayList<ChildAbsenceReasonVO> getReason() {
		return Reason;
	}
	public void setReason(ArrayList<ChildAbsenceReasonVO> reason) {
		Reason = reason;
	}
	
	/* Private variables with getters/setters */
	private ArrayList<ChildDetailsVO> ChildAttendanceList;
	public ArrayList<ChildDetailsVO> getChildAttendanceList() {
		return ChildAttendanceList;
	}
	public void setChildAttendanceList(
			ArrayList<ChildDetailsVO> childAttendanceList) {
		ChildAttendanceList = childAttendanceList;
	}
	/**
	 * The accessors drop the Is prefix as isCurrentDay and setCurrentDay; the flag reads false
	 * until set.
	 */
	private boolean IsCurrentDay;
	
	
	public boolean isCurrentDay() {
		return IsCurrentDay;
	}
	public void setCurrentDay(boolean isCurrentDay) {
		IsCurrentDay = isCurrentDay;
	}
	private ArrayList<ChildMedicationDetailsVO> ChildMedicationDetails;
	public ArrayList<ChildMedicationDetailsVO> getChildMedicationDetails() {
		return ChildMedicationDetails;
	}
	public void setChildMedicationDetails(
			ArrayList<ChildMedicationDetailsVO> childMedicationDetails) {
		ChildMedicationDetails = childMedicationDetails;
	}
	/**
	 * An int with no values defined in this class; it reads 0 until set.
	 */
	private int MedicType;
	
	
	public int getMedicType() {
		return MedicType;
	}
	public void setMedicType(int medicType) {
		MedicType = medicType;
	}
	/**
	 * A string, so its format is whatever the setter receives; it is separate from
	 * NotificationVO's own NotificationDate.
	 */
	private String NotificationDate;
	
	
	public String getNotificationDate() {
		return NotificationDate;
	}
	public void setNotificationDate(String notificationDate) {
		NotificationDate = notificationDate;
	}
	
}

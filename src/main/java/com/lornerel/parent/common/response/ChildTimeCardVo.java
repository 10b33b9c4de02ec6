package com.lornerel.parent.common.response;

import java.util.ArrayList;

/**
 * Child timecard entry
 *
 */
@SuppressWarnings("unused")
public class ChildTimeCardVo {

	/** Date of child when he/she kept in above time. */
	private String Date;
	/** Day of child date */
	private String Day;
	/** child wait time in center */
	private String Hours;
	/** InAuthorizedPerson name */
	private String InAuthorizedPerson;
	/** OutAuthorizedPerson name */
	private String OutAuthorizedPerson;
	/** Time child signIn */
	private String TimeIn;
	/** Time child signOut */
	private String TimeOut;
	/** Child kept in center total time */
	private String TotalHrsPerDay;
	/**
	 * Reads 0 when never set.
	 */
	private int TypeId;

	private String Notes;
	/** Whether the entry is shown expanded */
	private boolean isExpandView;

	/** Additional time card entries of the day */
	private ArrayList<ChildTimeCardVo> AdditionalEntries;

	/**
	 * Reads false until set, so a new entry starts collapsed.
	 */
	public boolean isExpandView() {
		return isExpandView;
	}
	public void setExpandView(boolean expandView) {
		isExpandView = expandView;
	}
	/**
	 * Returns the stored list itself, and it is null until set. Each nested entry is the same type
	 * and may carry its own AdditionalEntries, so visiting them all needs recursion.
	 */
	public ArrayList<ChildTimeCardVo> getAdditionalEntries() {
		return AdditionalEntries;
	}
	public void setAdditionalEntries(ArrayList<ChildTimeCardVo> additionalEntries) {
		AdditionalEntries = additionalEntries;
	}
	public String getDate() {
		return Date;
	}
	public void setDate(String date) {
		Date = date;
	}
	public String getDay() {
		return Day;
	}
	public void setDay(String day) {
		Day = day;
	}
	/**
	 * Hours is text, so totalling hours across entries needs parsing first. Nothing here checks
	 * the format.
	 */
	public String getHours() {
		return Hours;
	}
	public void setHours(String hours) {
		Hours = hours;
	}
	public String getInAuthorizedPerson() {
		return InAuthorizedPerson;
	}
	public void setInAuthorizedPerson(String inAuthorizedPerson) {
		InAuthorizedPerson = inAuthorizedPerson;
	}
	public String getOutAuthorizedPerson() {
		return OutAuthorizedPerson;
	}
	public void setOutAuthorizedPerson(String outAuthorizedPerson) {
		OutAuthorizedPerson = outAuthorizedPerson;
	}
	public String getTimeIn() {
		return TimeIn;
	}
	public void setTimeIn(String timeIn) {
		TimeIn = timeIn;
	}
	public String getTimeOut() {
		return TimeOut;
	}
	public void setTimeOut(String timeOut) {
		TimeOut = timeOut;
	}
	public String getTotalHrsPerDay() {
		return TotalHrsPerDay;
	}
	public void setTotalHrsPerDay(String totalHrsPerDay) {
		TotalHrsPerDay = totalHrsPerDay;
	}
	public int getTypeId() {
		return TypeId;
	}
	public void setTypeId(int typeId) {
		TypeId = typeId;
	}
	public String getNotes() {
		return Notes;
	}
	public void setNotes(String notes) {
		Notes = notes;
	}

}

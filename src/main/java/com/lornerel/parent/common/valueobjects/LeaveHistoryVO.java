/*
 * Extends the base request with a reason code, notes, recorder, applied-on value and date, all of
 * them strings.
 */
package com.lornerel.parent.common.valueobjects;

import com.lornerel.parent.common.request.LorneRelBaseRequest;

public class LeaveHistoryVO extends LorneRelBaseRequest {

/**
 * All five fields are public, so direct writes skip the setters; the setters add no logic, so the
 * result is the same either way.
 */
public String ReasonCode;

	public String getReasonCode() {
		return ReasonCode;
	}

	public void setReasonCode(String reasonCode) {
		ReasonCode = reasonCode;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public String getRecorderBy() {
		return recorderBy;
	}

	public void setRecorderBy(String recorderBy) {
		this.recorderBy = recorderBy;
	}

	public String getAppliedOn() {
		return appliedOn;
	}

	public void setAppliedOn(String appliedOn) {
		this.appliedOn = appliedOn;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String notes;
	public String recorderBy;
	public String appliedOn;
public String date;
}

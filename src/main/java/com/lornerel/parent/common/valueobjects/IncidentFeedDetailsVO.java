/*
 * Links an incident to a child, a family, a batch activity and a child activity by int ids, and
 * keeps the incident date and date-time as separate strings.
 */
package com.lornerel.parent.common.valueobjects;

public class IncidentFeedDetailsVO {

	private int ChildId;
	private int FamilyId;
	private int BatchActivityId;
	private int ChildActivityId;
	/**
	 * Both date values are stored as given; nothing here keeps the date and the date-time
	 * consistent with each other.
	 */
	private String IncidentDate;
	private String IncidentDateTime;

	public int getChildId() {
		return ChildId;
	}

	public void setChildId(int childId) {
		ChildId = childId;
	}

	public int getFamilyId() {
		return FamilyId;
	}

	public void setFamilyId(int familyId) {
		FamilyId = familyId;
	}

	public int getBatchActivityId() {
		return BatchActivityId;
	}

	public void setBatchActivityId(int batchActivityId) {
		BatchActivityId = batchActivityId;
	}

	public int getChildActivityId() {
		return ChildActivityId;
	}

	public void setChildActivityId(int childActivityId) {
		ChildActivityId = childActivityId;
	}

	public String getIncidentDate() {
		return IncidentDate;
	}

	public void setIncidentDate(String incidentDate) {
		IncidentDate = incidentDate;
	}

	public String getIncidentDateTime() {
		return IncidentDateTime;
	}

	public void setIncidentDateTime(String incidentDateTime) {
		IncidentDateTime = incidentDateTime;
	}
}

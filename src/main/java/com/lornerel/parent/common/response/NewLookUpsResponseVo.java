/*
 * Carries a response status and a list of ChildAbsenceReasonVO lookup entries on top of whatever
 * FamilyBaseResponse holds, with plain getters and setters.
 */
package com.lornerel.parent.common.response;

import com.lornerel.parent.common.valueobjects.ChildAbsenceReasonVO;

import java.util.ArrayList;

public class NewLookUpsResponseVo extends FamilyBaseResponse {
	
	/* private variables and getters/setters */
	
	private ResponseStatus ResponseStatus;
	/**
	 * The field shares its type's name; Java tells field and type apart by context.
	 */
	public ResponseStatus getResponseStatus() {
		return ResponseStatus;
	}
	public void setResponseStatus(ResponseStatus responseStatus) {
		ResponseStatus = responseStatus;
	}
	public ArrayList<ChildAbsenceReasonVO> getLookUps() {
		return LookUps;
	}
	public void setLookUps(ArrayList<ChildAbsenceReasonVO> lookUps) {
		LookUps = lookUps;
	}
	private ArrayList<ChildAbsenceReasonVO> LookUps;

}

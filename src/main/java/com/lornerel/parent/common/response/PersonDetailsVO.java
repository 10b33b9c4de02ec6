/*
 * Pairs a person id with a list of FieldDetailsVO entries. It is Serializable but declares no
 * serialVersionUID, so the runtime derives one from the class shape.
 */
package com.lornerel.parent.common.response;

import java.io.Serializable;
import java.util.ArrayList;

public class PersonDetailsVO implements Serializable {
	
	
	public ArrayList<FieldDetailsVO> getFieldDetails() {
		return FieldDetails;
	}
	public void setFieldDetails(ArrayList<FieldDetailsVO> fieldDetails) {
		FieldDetails = fieldDetails;
	}
	public int getPersonId() {
		return PersonId;
	}
	public void setPersonId(int personId) {
		PersonId = personId;
	}
	
	private ArrayList<FieldDetailsVO> FieldDetails;
	private int PersonId;
	
	
	

}

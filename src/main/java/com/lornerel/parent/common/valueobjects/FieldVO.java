/*
 * Pairs an int field id with its string value; when unset, they are 0 and null.
 */
package com.lornerel.parent.common.valueobjects;

public class FieldVO {
	 
 	private int  FieldId;
 	private String  FieldValue;
 	
 	
	public int getFieldId() {
		return FieldId;
	}
	public void setFieldId(int fieldId) {
		FieldId = fieldId;
	}
	public String getFieldValue() {
		return FieldValue;
	}
	public void setFieldValue(String fieldValue) {
		FieldValue = fieldValue;
	}
 	
 	
 	

}

/*
 * Holds a message and two status values, an int and a string, whose field names differ only by
 * case.
 */
package com.lornerel.parent.common.response;

public class ResponseStatus {

	
	private String Message;
	private int Status;
	private String status;
	
	
	public String getMessage() {
		return Message;
	}
	public void setMessage(String message) {
		Message = message;
	}
	
	public int getStatus() {
		return Status;
	}
	/**
	 * Overloaded: setStatus(1) sets the int read by getStatus, while setStatus("1") sets the
	 * string read by getstatus; neither touches the other.
	 */
	public void setStatus(int statusCode) {
		Status = statusCode;
	}
	public String getstatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
}

/*
 * Wraps a single ResponseStatus behind a getter and setter; it stays null until set.
 */
package com.lornerel.parent.common.response;

public class ResponseVO {

	private ResponseStatus ResponseStatus;

	public ResponseStatus getResponseStatus() {
		return ResponseStatus;
	}

	public void setResponseStatus(ResponseStatus responseStatus) {
		ResponseStatus = responseStatus;
	}
	 
}

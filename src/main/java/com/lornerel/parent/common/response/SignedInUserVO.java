/*
 * Holds signed-in user details: auth role and type strings, an int authorization number, a
 * show-message flag and the user string. It is Serializable and has no logic.
 */
package com.lornerel.parent.common.response;

import java.io.Serializable;

public class SignedInUserVO implements Serializable{
	
	private String AuthRole;
	private String AuthType;
	private int AuthoriZeNo;
	/**
	 * A Boolean object rather than a primitive, so it starts null; unboxing getShoweMessage() into
	 * a boolean before it is set throws NullPointerException.
	 */
	private Boolean ShoweMessage;
	private String SignedinUser;
	
	public String getAuthRole() {
		return AuthRole;
	}
	public void setAuthRole(String authRole) {
		AuthRole = authRole;
	}
	public String getAuthType() {
		return AuthType;
	}
	public void setAuthType(String authType) {
		AuthType = authType;
	}
	public int getAuthoriZeNo() {
		return AuthoriZeNo;
	}
	public void setAuthoriZeNo(int authoriZeNo) {
		AuthoriZeNo = authoriZeNo;
	}
	public Boolean getShoweMessage() {
		return ShoweMessage;
	}
	public void setShoweMessage(Boolean showeMessage) {
		ShoweMessage = showeMessage;
	}
	public String getSignedinUser() {
		return SignedinUser;
	}
	public void setSignedinUser(String signedinUser) {
		SignedinUser = signedinUser;
	}
}

/*
 * Each constant pairs a lookup key with fixed English text. The key usually matches the constant's
 * name(), so callers can find a message by either one. getMessage returns hard-coded strings, not
 * Android resources, so this text is never localized.
 */
package com.lornerel.parent.common.constants;

/**
 * <p>
 * This enum holds all the static string values of all the text handled locally.
 *
 */
public enum OParentTextConstants {
	MESSAGE("MESSAGE","Message"),
	SUCCESS("SUCCESS","Success"),
	ALERT("ALERT","Alert"),
	NONETWORK("NONETWORK","No Network"),
	SETTINGS("SETTINGS","Settings"),
	CANCEL("CANCEL","Cancel"),
	CONFIRMATION("CONFIRMATION","Confirmation"),
	FAILURE("FAILURE","Failure"),
	APPLICATION_KEY_ERROR("APPLICATION_KEY_ERROR","Invalid Application Key"),
	STATUS_UNAUTHORIZED_USER_REQUEST("STATUS_UNAUTHORIZED_USER_REQUEST","UnAuthorized User Request"),
	PAYMENT_TYPE_CARD("PAYMENT_TYPE_CARD","Card"),
	PAYMENT_TYPE_ACH("PAYMENT_TYPE_ACH","ACH"),
	ADDITIONAL_CONTACT_EMAIL("ADDITIONAL_CONTACT_EMAIL","Email"),
	ADDITIONAL_CONTACT_NOT_EMAIL("ADDITIONAL_CONTACT_NOT_EMAIL","Don't Email"),
	HOME("HOME","Home"),
	EMPLOYER("EMPLOYER","Employer"),	
	OTHER("OTHER","Other"),		
	INFORMATION("INFORMATION","Information"),
	ADMIN_CHAT_LIST_TAB("ADMIN_CHAT_LIST_TAB","AdminMessages"),
	CLASSROOM_CHAT_LIST_TAB("CLASSROOM_CHAT_LIST_TAB","ClassroomMessages"),
	WARNING("WARNING","Warning"),
	/**
	 * The key differs from the constant name here. Looking this message up by name() gives
	 * "TIME_OUT_EXCEPTION", but its key is the longer "TIME_OUT_EXCEPTION_FROM_ANDROID".
	 */
	TIME_OUT_EXCEPTION("TIME_OUT_EXCEPTION_FROM_ANDROID","Time Out Exception from Android"),
	/**
	 * Despite the constant name DAY, the message shown is "Date".
	 */
	DAY("DAY","Date"),
	MONTH("MONTH","Month"),
	YEAR("YEAR","Year"),
	EXIT("EXIT","Exit"),
    APP_CONVERSION_KEY_ERROR("APP_CONVERSION_KEY_ERROR", "App Conversion Key not available from server"),
    UNKNOWN_HOST_EXCEPTION("UNKNOWN_HOST_EXCEPTION", "Unknown Host exception from Android"),
    SERVER_ERROR_CLIENT("SERVER_ERROR_CLIENT", "Server error from Android"),
    CLIENT_INTERNAL_FAILURE("CLIENT_INTERNAL_FAILURE", "Client Internal Failure");

	/**
	 * TIME_OUT_EXCEPTION is the only entry whose key differs from its constant name.
	 */
	private  String key;
	private String message;


	OParentTextConstants(String key, String message)
	{
		this.key=key;
		this.message=message;
	}

	public String getKey() {
		return key;
	}
	/**
	 * Returns the literal English text passed to the constructor.
	 */
	public String getMessage()
	{
		return message;
	}
	
	
}

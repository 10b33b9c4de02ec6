/*
 * A Serializable bean holding six strings. Four are card and ACH authorization texts for TAP and
 * TPD, and two are TAP's FAQ and privacy-policy URLs. Each field has a plain getter and setter
 * with no checks, so getters return null until the matching setter is called, and null can be
 * stored.
 */
package com.lornerel.parent.common.constants;

import java.io.Serializable;

public class TermsAndConditionsListDataVO implements Serializable{
	/**
	 * The field names start with an uppercase letter. Each setter's parameter is the same name
	 * with a lowercase first letter, assigned to the field without this.
	 */
	private String TAPCardAuthorizedContent;
	private String TAPAchAuthorizedContent;
	private String TPDCardAuthorizedContent;
	private String TPDAchAuthorizedContent;
	
	/**
	 * Only TAP has FAQ and privacy-policy URL fields; there are none for TPD.
	 */
	private String TAPFAQUrl;
	
	private String TAPPrivacyPolicyUrl;
		
	public String getTAPAchAuthorizedContent() {
		return TAPAchAuthorizedContent;
	}
	/**
	 * Stores the argument as given, including null or an empty string.
	 */
	public void setTAPAchAuthorizedContent(String tAPAchAuthorizedContent) {
		TAPAchAuthorizedContent = tAPAchAuthorizedContent;
	}
	
	public String getTAPCardAuthorizedContent() {
		return TAPCardAuthorizedContent;
	}
	public void setTAPCardAuthorizedContent(String tAPCardAuthorizedContent) {
		TAPCardAuthorizedContent = tAPCardAuthorizedContent;
	}
	public String getTAPFAQUrl() {
		return TAPFAQUrl;
	}
	public void setTAPFAQUrl(String tAPFAQUrl) {
		TAPFAQUrl = tAPFAQUrl;
	}
	
	public String getTAPPrivacyPolicyUrl() {
		return TAPPrivacyPolicyUrl;
	}
	public void setTAPPrivacyPolicyUrl(String tAPPrivacyPolicyUrl) {
		TAPPrivacyPolicyUrl = tAPPrivacyPolicyUrl;
	}
	
	
	public String getTPDAchAuthorizedContent() {
		return TPDAchAuthorizedContent;
	}
	public void setTPDAchAuthorizedContent(String tPDAchAuthorizedContent) {
		TPDAchAuthorizedContent = tPDAchAuthorizedContent;
	}
	public String getTPDCardAuthorizedContent() {
		return TPDCardAuthorizedContent;
	}
	public void setTPDCardAuthorizedContent(String tPDCardAuthorizedContent) {
		TPDCardAuthorizedContent = tPDCardAuthorizedContent;
	}


}

/*
 * Describes one person record linked to a child, family, center, company and user: names,
 * relationship, contact details, email preference, a type and description, and flags for editing,
 * visibility and deletion. It is a Serializable data holder with no logic, so every value is
 * stored as given without checks. It declares no serialVersionUID, so the runtime derives one from
 * the class shape.
 */
package com.lornerel.parent.common.response;

import java.io.Serializable;

public class RestrictedPersonListVO implements Serializable {

	/* Private variables with getters and setters defined */
	private String Address;
	private String CellPhone;
	/**
	 * The id fields are ints and read 0 until set.
	 */
	private int CenterId;
	private int ChildContactId;
	private int ChildId;
	private int CompanyId;
	private String Description;
	private String Email;
	/**
	 * Free text; no set of allowed values is enforced here.
	 */
	private String EmailPreference;
	private int FamilyContactId;
	private int FamilyId;
	/**
	 * HomePhone is an int while CellPhone and TelePhone are strings. It can hold only values up to
	 * 2147483647 and keeps no formatting, so a number that begins with 0 comes back without that
	 * digit.
	 */
	private int HomePhone;
	private boolean IsEditable;
	private boolean IsVisible;
	private boolean Isdelete;
	private String LastName;
	private String MiddleName;
	/**
	 * Name, MiddleName and LastName are separate fields; nothing here joins them.
	 */
	private String Name;
	private String RelationShip;
	private String TelePhone;
	private String Type;
	private int UserId;
	
	public String getAddress() {
		return Address;
	}
	public void setAddress(String address) {
		Address = address;
	}
	public String getCellPhone() {
		return CellPhone;
	}
	public void setCellPhone(String cellPhone) {
		CellPhone = cellPhone;
	}
	public int getCenterId() {
		return CenterId;
	}
	public void setCenterId(int centerId) {
		CenterId = centerId;
	}
	public int getChildContactId() {
		return ChildContactId;
	}
	public void setChildContactId(int childContactId) {
		ChildContactId = childContactId;
	}
	public int getChildId() {
		return ChildId;
	}
	public void setChildId(int childId) {
		ChildId = childId;
	}
	public int getCompanyId() {
		return CompanyId;
	}
	public void setCompanyId(int companyId) {
		CompanyId = companyId;
	}
	public String getDescription() {
		return Description;
	}
	public void setDescription(String description) {
		Description = description;
	}
	public String getEmail() {
		return Email;
	}
	public void setEmail(String email) {
		Email = email;
	}
	public String getEmailPreference() {
		return EmailPreference;
	}
	public void setEmailPreference(String emailPreference) {
		EmailPreference = emailPreference;
	}
	public int getFamilyContactId() {
		return FamilyContactId;
	}
	public void setFamilyContactId(int familyContactId) {
		FamilyContactId = familyContactId;
	}
	public int getFamilyId() {
		return FamilyId;
	}
	public void setFamilyId(int familyId) {
		FamilyId = familyId;
	}
	public int getHomePhone() {
		return HomePhone;
	}
	public void setHomePhone(int homePhone) {
		HomePhone = homePhone;
	}
	/**
	 * The boolean accessors drop the Is prefix for IsEditable and IsVisible (isEditable,
	 * setEditable) but keep it for Isdelete as isIsdelete and setIsdelete.
	 */
	public boolean isEditable() {
		return IsEditable;
	}
	public void setEditable(boolean isEditable) {
		IsEditable = isEditable;
	}
	public boolean isVisible() {
		return IsVisible;
	}
	public void setVisible(boolean isVisible) {
		IsVisible = isVisible;
	}
	public boolean isIsdelete() {
		return Isdelete;
	}
	public void setIsdelete(boolean isdelete) {
		Isdelete = isdelete;
	}
	public String getLastName() {
		return LastName;
	}
	public void setLastName(String lastName) {
		LastName = lastName;
	}
	public String getMiddleName() {
		return MiddleName;
	}
	public void setMiddleName(String middleName) {
		MiddleName = middleName;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getRelationShip() {
		return RelationShip;
	}
	public void setRelationShip(String relationShip) {
		RelationShip = relationShip;
	}
	public String getTelePhone() {
		return TelePhone;
	}
	public void setTelePhone(String telePhone) {
		TelePhone = telePhone;
	}
	public String getType() {
		return Type;
	}
	public void setType(String type) {
		Type = type;
	}
	public int getUserId() {
		return UserId;
	}
	public void setUserId(int userId) {
		UserId = userId;
	}
	
	
}

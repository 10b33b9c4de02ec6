/*
 * Describes one announcement button: a name, a navigation flag, a visibility flag and a sort order
 * kept as text.
 */
package com.lornerel.parent.common.response;

@SuppressWarnings("unused")
public class AnnouncementButtonVO {

	/**
	 * The fields are public and also have accessors, so they can be changed directly. The Boolean
	 * ones stay null until set, and unboxing a null throws NullPointerException.
	 */
	public String Name;
	public Boolean NavType;
	public Boolean Visible;
	public String SortOrder;


	public String getName() {
		return Name;
	}
	public void setName(String Name) {
		this.Name = Name;
	}
	public Boolean getNavType() {
		return NavType;
	}
	public void setNavType(Boolean navType) {
		NavType = navType;
	}
	public  Boolean getVisible() {
		return Visible;
	}
	public void setVisible(Boolean visible) {
		Visible = visible;
	}
	public String getSortOrder() {
		return SortOrder;
	}
	public void setSortOrder(String SortOrder) {
		this.SortOrder = SortOrder;
	}



}

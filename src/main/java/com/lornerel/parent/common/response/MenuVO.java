/*
 * Holds one menu entry's display data: a title, an int icon, an image URL, a company name and URL,
 * child entries, and flags for parent view, dropdown, expansion, new icon and alert icon. Each
 * value sits in a private field behind a getter and setter with no other logic. Nothing is set at
 * construction, so the ints read 0, the booleans false and the references null until a setter
 * runs.
 */
package com.lornerel.parent.common.response;

import java.util.ArrayList;

public class MenuVO {

	private int	                       ID;
	private String                     title;
	private int                        icon;
	/**
	 * Both getChildMenuList/setChildMenuList and getChildList/setChildList read and write this one
	 * field, so a list set through either pair is returned by both getters.
	 */
	private ArrayList<MenuChildVO>     childList;
	private boolean                    parentView;
	private boolean                    showDropdown;
	private String                     imageUrl; 
	private String						companyName;
	private String						companyURL;
	private boolean isExpand;
	private boolean ShowNewIcon;
	private boolean showAlertIcon;
	
	
	
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	public int getIcon() {
		return icon;
	}
	public void setIcon(int icon) {
		this.icon = icon;
	}
	
	
	/**
	 * Returns the stored list itself, not a copy, so changes made through the returned list show
	 * up in this object.
	 */
	public ArrayList<MenuChildVO> getChildMenuList() {
		return childList;
	}

	public boolean isParentView() {
		return parentView;
	}
	public void setParentView(boolean parentView) {
		this.parentView = parentView;
	}
	public boolean isShowDropdown() {
		return showDropdown;
	}
	public void setShowDropdown(boolean showDropdown) {
		this.showDropdown = showDropdown;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	
	
	public String getCompanyURL() {
		return companyURL;
	}
	public void setCompanyURL(String companyURL) {
		this.companyURL = companyURL;
	}
	public String getCompanyName() {
		return companyName;
	}
	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}
	
	public boolean isExpand() {
		return isExpand;
	}
	public void setExpand(boolean isExpand) {
		this.isExpand = isExpand;
	}
	public boolean isShowAlertIcon() {
		return showAlertIcon;
	}
	public void setShowAlertIcon(boolean showAlertIcon) {
		this.showAlertIcon = showAlertIcon;
	}
	public void setChildMenuList(ArrayList<MenuChildVO> childList) {
		this.childList = childList;
	}
	
	public ArrayList<MenuChildVO> getChildList() {
		return childList;
	}
	public void setChildList(ArrayList<MenuChildVO> childList) {
		this.childList = childList;
	}
	
	public int getID() {
		return ID;
	}
	/**
	 * The parameter differs from the field only in case, which is what lets the plain assignment
	 * reach the field without this.
	 */
	public void setID(int iD) {
		ID = iD;
	}
	public boolean isShowNewIcon() {
		return ShowNewIcon;
	}
	public void setShowNewIcon(boolean showNewIcon) {
		ShowNewIcon = showNewIcon;
	}
	
}

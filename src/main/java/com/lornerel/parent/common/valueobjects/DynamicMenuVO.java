/*
 * Holds classroom ids, names and image URLs, age group ids and a view type for a menu; only the
 * classroom id and name getters create an empty list on demand.
 */
package com.lornerel.parent.common.valueobjects;

import java.util.ArrayList;

public class DynamicMenuVO {
	private ArrayList<Integer> ClassroomId;
	private ArrayList<String> ClassroomName;
	private String viewType;
	private ArrayList<String> classRoomImageUrl;
	/**
	 * This field has no access modifier, so code in the same package can read or replace it
	 * without the accessors.
	 */
	ArrayList<Integer> SysAgeGroupId;


	public ArrayList<Integer> getSysAgeGroupId() {
		return SysAgeGroupId;
	}

	public void setSysAgeGroupId(ArrayList<Integer> sysAgeGroupId) {
		SysAgeGroupId = sysAgeGroupId;
	}

	public ArrayList<String> getClassRoomImageUrl() {
		return classRoomImageUrl;
	}
	public void setClassRoomImageUrl(ArrayList<String> classRoomImageUrl) {
		this.classRoomImageUrl = classRoomImageUrl;
	}
	public ArrayList<String> getClassroomName() {
		// Because the list is created lazily, a caller can add to the result right away, and a
		// null passed to the setter is replaced on the next get.
		if(ClassroomName==null){
			ClassroomName = new   ArrayList<String> ();
		}
		return ClassroomName;
	}
	public void setClassroomName(ArrayList<String> classroomName) {
		ClassroomName = classroomName;
	}
	public ArrayList<Integer> getClassroomId() {
		if(ClassroomId==null){
			ClassroomId = new ArrayList<Integer>();
		}
		return ClassroomId;
	}
	public void setClassroomId(ArrayList<Integer> classroomId) {
		ClassroomId = classroomId;
	}


	public String getViewType() {
		return viewType;
	}
	public void setViewType(String viewType) {
		this.viewType = viewType;
	}
}

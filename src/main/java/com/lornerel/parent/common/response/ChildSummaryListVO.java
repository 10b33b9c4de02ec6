/*
 * Groups a child's timeline entries under one type, named by TypeName and TypeId, as a list of
 * ChildTimeLineListVO.
 */
package com.lornerel.parent.common.response;

import com.lornerel.parent.common.valueobjects.ChildTimeLineListVO;

import java.util.ArrayList;

/**
 * Child Summary contains summaries related to child
 */
@SuppressWarnings("unused")
public class ChildSummaryListVO {

	private String TypeName;
	private int TypeId;
	/**
	 * This list is null until set, and the getter returns the stored list itself, so edits made
	 * through it change this summary.
	 */
	private ArrayList<ChildTimeLineListVO> ChildTimeLineList;

	public String getTypeName() {
		return TypeName;
	}
	public void setTypeName(String typeName) {
		TypeName = typeName;
	}
	public int getTypeId() {
		return TypeId;
	}
	public void setTypeId(int typeId) {
		TypeId = typeId;
	}

	public ArrayList<ChildTimeLineListVO> getChildTimeLineList() {
		return ChildTimeLineList;
	}
	public void setChildTimeLineList(ArrayList<ChildTimeLineListVO> childTimeLineList) {
		ChildTimeLineList = childTimeLineList;
	}
	
	

}

/*
 * Holds one group of field details with its id, name, a dependency field id and two flags as a
 * plain mutable bean; nothing is computed or checked, and unset fields keep Java defaults of null,
 * 0 and false.
 */
package com.lornerel.parent.common.valueobjects;

import com.lornerel.parent.common.response.FieldDetailsVO;

import java.util.ArrayList;

public class DisEnrollDetailsVO {


	    /**
	     * The getter returns this list and the setter stores it by reference, so changes made
	     * through either one show up here; it is null until set.
	     */
	    private ArrayList<FieldDetailsVO> FieldDetails;
	    private int GroupId;
	    private String GroupName;
	    private int GroupdependencyFieldId;
	    private boolean IsAddNewEnable;
	    private boolean IsEditable;

		public ArrayList<FieldDetailsVO> getFieldDetails() {
			return FieldDetails;
		}
		public void setFieldDetails(ArrayList<FieldDetailsVO> fieldDetails) {
			FieldDetails = fieldDetails;
		}
		public int getGroupId() {
			return GroupId;
		}
		public void setGroupId(int groupId) {
			GroupId = groupId;
		}
		public String getGroupName() {
			return GroupName;
		}
		public void setGroupName(String groupName) {
			GroupName = groupName;
		}
		public int getGroupdependencyFieldId() {
			return GroupdependencyFieldId;
		}
		public void setGroupdependencyFieldId(int groupdependencyFieldId) {
			GroupdependencyFieldId = groupdependencyFieldId;
		}
		/**
		 * Accessor names drop the Is prefix, so bean-style tools see the properties addNewEnable
		 * and editable.
		 */
		public boolean isAddNewEnable() {
			return IsAddNewEnable;
		}
		public void setAddNewEnable(boolean addNewEnable) {
			IsAddNewEnable = addNewEnable;
		}
		public boolean isEditable() {
			return IsEditable;
		}
		public void setEditable(boolean editable) {
			IsEditable = editable;
		}
	}

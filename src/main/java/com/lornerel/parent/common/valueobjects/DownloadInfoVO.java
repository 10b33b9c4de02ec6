/*
 * Carries the same six fields as DisEnrollDetailsVO: a field-details list, a group id and name, a
 * dependency field id and two flags. It is a separate type, though, so an edit to one class does
 * not reach the other.
 */
package com.lornerel.parent.common.valueobjects;

import com.lornerel.parent.common.response.FieldDetailsVO;

import java.util.ArrayList;

public class DownloadInfoVO {


	    private ArrayList<FieldDetailsVO> FieldDetails;
	    private int GroupId;
	    private String GroupName;
	    private int GroupdependencyFieldId;
	    private boolean IsAddNewEnable;
	    private boolean IsEditable;


		/**
		 * Returns the stored list itself, so a caller that adds to it changes this object.
		 */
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
		 * Accessor names drop the Is prefix of the field.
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

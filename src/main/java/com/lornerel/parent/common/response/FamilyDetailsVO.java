/*
 * Describes one group of form fields: its id, name, field list, edit and add-new flags, and nested
 * groups for added rows and persons. AddNewFields and PersonDetails hold further FamilyDetailsVO
 * objects, so groups nest to any depth, while FieldDetails holds the fields themselves. Java
 * serialization of a whole tree works because every type held here is Serializable.
 */
package com.lornerel.parent.common.response;

import java.io.Serializable;
import java.util.ArrayList;

public class FamilyDetailsVO implements Serializable {

    /**
     * A String id, unlike the int field ids in FieldDetailsVO.
     */
    private String GroupdependencyFieldId;
    private int GroupId;
    private String GroupName;
    private ArrayList<FieldDetailsVO> FieldDetails;
    private ArrayList<FamilyDetailsVO> AddNewFields;
    private boolean IsAddNewEnable;
    /**
     * Separate from IsAddNewEnable; each has its own accessor pair, and setting one leaves the
     * other unchanged.
     */
    private boolean IsAddNewEnableIsAddNewEnable;
    private boolean IsEditable;

    /**
     * PersonId is a String while GroupId is an int.
     */
    private String PersonId;
    /**
     * Stored independently of FieldDetails. setFieldDetails does not update it, so a list of 3
     * fields can sit beside a size of 0 until setFieldDetailsSize is called.
     */
    private int fieldDetailsSize;
    private ArrayList<FamilyDetailsVO> PersonDetails;
    private boolean isMedicationView;

    public void setMedicationView(boolean medicationView) {
        isMedicationView = medicationView;
    }

    public boolean isAddNewEnableIsAddNewEnable() {
        return IsAddNewEnableIsAddNewEnable;
    }

    public void setAddNewEnableIsAddNewEnable(boolean addNewEnableIsAddNewEnable) {
        IsAddNewEnableIsAddNewEnable = addNewEnableIsAddNewEnable;
    }

    public String getPersonId() {
        return PersonId;
    }

    public void setPersonId(String personId) {
        PersonId = personId;
    }

    public ArrayList<FamilyDetailsVO> getAddNewFields() {
        return AddNewFields;
    }

    public void setAddNewFields(ArrayList<FamilyDetailsVO> addNewFields) {
        AddNewFields = addNewFields;
    }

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

    public String getGroupdependencyFieldId() {
        return GroupdependencyFieldId;
    }

    public void setGroupdependencyFieldId(String groupdependencyFieldId) {
        GroupdependencyFieldId = groupdependencyFieldId;
    }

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

    public ArrayList<FamilyDetailsVO> getPersonDetails() {
        return PersonDetails;
    }

    public void setPersonDetails(ArrayList<FamilyDetailsVO> personDetails) {
        PersonDetails = personDetails;
    }

    public int getFieldDetailsSize() {
        return fieldDetailsSize;
    }

    public void setFieldDetailsSize(int fieldDetailsSize) {
        this.fieldDetailsSize = fieldDetailsSize;
    }
}

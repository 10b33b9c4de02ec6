/*
 * Gathers one child's medical alert data: child id, family id, name and image URL, a description,
 * int alert and medic type codes, and two lists, one of ChildBringInDetailsVO and one of
 * ChildMedicationDetailsVO.
 */
package com.lornerel.parent.common.valueobjects;

import java.util.ArrayList;

public class MedicsAndImmunizationDetailsVO {

    /**
     * Declared first, though its accessors sit at the end of the class; both type codes are plain
     * ints with no range check and default to 0.
     */
    private int AlertType;
    /**
     * Both lists are null until set, and their getters return the stored reference, so callers
     * should check for null before looping over them.
     */
    private ArrayList<ChildBringInDetailsVO> ChildBringInDetails;
    private int ChildId;
    private String ChildImageURL;
    private ArrayList<ChildMedicationDetailsVO> ChildMedicationDetails;
    private String ChildName;
    private String Description;
    private int FamilyId;
    /**
     * Nothing ties MedicType to AlertType; each is set on its own.
     */
    private int MedicType;

    public ArrayList<ChildBringInDetailsVO> getChildBringInDetails() {
        return ChildBringInDetails;
    }

    public void setChildBringInDetails(ArrayList<ChildBringInDetailsVO> childBringInDetails) {
        ChildBringInDetails = childBringInDetails;
    }

    public int getChildId() {
        return ChildId;
    }

    public void setChildId(int childId) {
        ChildId = childId;
    }

    public String getChildImageURL() {
        return ChildImageURL;
    }

    public void setChildImageURL(String childImageURL) {
        ChildImageURL = childImageURL;
    }

    public ArrayList<ChildMedicationDetailsVO> getChildMedicationDetails() {
        return ChildMedicationDetails;
    }

    public void setChildMedicationDetails(ArrayList<ChildMedicationDetailsVO> childMedicationDetails) {
        ChildMedicationDetails = childMedicationDetails;
    }

    public String getChildName() {
        return ChildName;
    }

    public void setChildName(String childName) {
        ChildName = childName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public int getFamilyId() {
        return FamilyId;
    }

    public void setFamilyId(int familyId) {
        FamilyId = familyId;
    }

    public int getMedicType() {
        return MedicType;
    }

    public void setMedicType(int medicType) {
        MedicType = medicType;
    }

    public int getAlertType() {
        return AlertType;
    }

    public void setAlertType(int alertType) {
        AlertType = alertType;
    }
}

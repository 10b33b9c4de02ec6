/*
 * Packs a FieldDetailsVO, two int positions and a selected string value into one object, each set
 * at construction and each with its own getter and setter.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.FieldDetailsVO;

public class UpdatePreferenceSwitchEvent {
    /**
     * The FieldDetailsVO reference is stored, not copied, so changes made to that object elsewhere
     * are seen through the getter.
     */
    private FieldDetailsVO fieldDetailsVO;
    /**
     * Neither position is checked, so negative or out-of-range values are kept exactly as given.
     */
    private int parentPosition;
    private int childPosition;
    private String selectedValue;

    /**
     * The two int parameters sit next to each other with parent position first and child position
     * second; swapping them still compiles but stores each index in the other field.
     */
    public UpdatePreferenceSwitchEvent(FieldDetailsVO fieldDetailsVO, int parentPosition, int childPosition, String selectedValue) {
        this.fieldDetailsVO = fieldDetailsVO;
        this.parentPosition = parentPosition;
        this.childPosition = childPosition;
        this.selectedValue = selectedValue;
    }

    public FieldDetailsVO getFieldDetailsVO() {
        return fieldDetailsVO;
    }

    public void setFieldDetailsVO(FieldDetailsVO fieldDetailsVO) {
        this.fieldDetailsVO = fieldDetailsVO;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }
}

/*
 * Bundles a position, three strings describing a selection, and a list of FieldDetailsVO entries
 * into one object, all set in the constructor and each with its own getter and setter. Nothing is
 * validated or copied, so the stored values are exactly what the caller passed.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.FieldDetailsVO;

import java.util.ArrayList;

public class UpdateDynamicRadioButtonViewEvent {
    /**
     * Stored as passed, with no check against the size of the field list, so a negative or
     * out-of-range value is kept as is.
     */
    private int position;
    private String selectedText;
    private String selectedValue;
    private String selectedKey;
    /**
     * The caller's ArrayList itself is held, so items added or removed through another reference
     * show up through the getter too.
     */
    private ArrayList<FieldDetailsVO> fieldDetails;

    /**
     * The three String parameters come in the order text, value, key; since they share a type,
     * mixing them up still compiles but stores each string in the wrong field.
     */
    public UpdateDynamicRadioButtonViewEvent(int position, String selectedText, String selectedValue, String selectedKey, ArrayList<FieldDetailsVO> fieldDetails) {
        this.position = position;
        this.selectedText = selectedText;
        this.selectedValue = selectedValue;
        this.selectedKey = selectedKey;
        this.fieldDetails = fieldDetails;
    }

    public ArrayList<FieldDetailsVO> getFieldDetails() {
        return fieldDetails;
    }

    public void setFieldDetails(ArrayList<FieldDetailsVO> fieldDetails) {
        this.fieldDetails = fieldDetails;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSelectedText() {
        return selectedText;
    }

    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    public String getSelectedKey() {
        return selectedKey;
    }

    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
    }
}

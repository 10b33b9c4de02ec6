/*
 * Records a date picked in a sheet together with where it belongs: a list position, a component
 * id, a field name and a dynamic field id. The constructor sets all five values, and plain getters
 * and setters expose them.
 */
package com.lornerel.parent.view.event;

public class DatePickerSheetEvent {

    /**
     * Kept as a String, so whatever date format the sender used passes through unchanged and
     * unparsed.
     */
    private String dateValue;
    private int position;
    private int componentId;
    private String fieldName;
    private int dynamicFieldId;

    /**
     * The order is String, int, int, String, int. Because position and componentId are adjacent
     * ints, swapping them compiles without warning.
     */
    public DatePickerSheetEvent(String dateValue, int position, int componentId, String fieldName, int dynamicFieldId) {
        this.dateValue = dateValue;
        this.position = position;
        this.componentId = componentId;
        this.fieldName = fieldName;
        this.dynamicFieldId = dynamicFieldId;
    }

    public String getDateValue() {
        return dateValue;
    }

    public void setDateValue(String dateValue) {
        this.dateValue = dateValue;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getComponentId() {
        return componentId;
    }

    public void setComponentId(int componentId) {
        this.componentId = componentId;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public int getDynamicFieldId() {
        return dynamicFieldId;
    }

    public void setDynamicFieldId(int dynamicFieldId) {
        this.dynamicFieldId = dynamicFieldId;
    }
}

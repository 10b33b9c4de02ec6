/*
 * Describes one selectable absence reason with an id, a key and value pair, a FieldValues string
 * and a selected flag, all stored as given with plain accessors.
 */
package com.lornerel.parent.common.valueobjects;

public class ChildAbsenceReasonVO {

    private String FieldValues;
    private int Id;
    private boolean IsSelcected;
    private String Value;
    private String key;

    public String getFieldValues() {
        return FieldValues;
    }

    public void setFieldValues(String fieldValues) {
        FieldValues = fieldValues;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    /**
     * Accessor names follow the field's spelling; the flag reads false until setSelcected(true) is
     * called.
     */
    public boolean isSelcected() {
        return IsSelcected;
    }

    public void setSelcected(boolean selcected) {
        IsSelcected = selcected;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}

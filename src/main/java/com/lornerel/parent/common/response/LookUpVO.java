/*
 * Holds one selectable option: its key and Value, whether it is selected, an isFromServer flag,
 * and the FieldValuesVO fields tied to it. Accessors store and return values unchanged, and the
 * class is Serializable, as are the FieldValuesVO items it carries.
 */
package com.lornerel.parent.common.response;

import java.io.Serializable;
import java.util.ArrayList;

public class LookUpVO implements Serializable {
    private boolean IsSelcected;
    private String Value;
    private String key;

    private boolean isFromServer;

    /**
     * Returns null when never set; there is no empty-list default here.
     */
    private ArrayList<FieldValuesVO> FieldValues;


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

    public ArrayList<FieldValuesVO> getFieldValues() {
        return FieldValues;
    }

    public void setFieldValues(ArrayList<FieldValuesVO> fieldValues) {
        FieldValues = fieldValues;
    }

    public boolean isFromServer() {
        return isFromServer;
    }

    public void setFromServer(boolean fromServer) {
        isFromServer = fromServer;
    }
}

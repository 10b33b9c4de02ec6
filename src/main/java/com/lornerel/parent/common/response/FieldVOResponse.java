/*
 * Pairs a field id with its value as text; the id is a String here, unlike the int FieldId of
 * FieldDetailsVO.
 */
package com.lornerel.parent.common.response;

public class FieldVOResponse {

    private String FieldId;
    private String FieldValue;

    public String getFieldId() {
        return FieldId;
    }

    public void setFieldId(String fieldId) {
        FieldId = fieldId;
    }

    public String getFieldValue() {
        return FieldValue;
    }

    public void setFieldValue(String fieldValue) {
        FieldValue = fieldValue;
    }
}

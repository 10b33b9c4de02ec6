/*
 * Holds one error message for the field with the given int id; both values are stored and returned
 * without checks.
 */
package com.lornerel.parent.common.response;

public class FieldValidationVO {
    private String ErrorMessage;
    private int FieldId;

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public int getFieldId() {
        return FieldId;
    }

    public void setFieldId(int fieldId) {
        FieldId = fieldId;
    }
}

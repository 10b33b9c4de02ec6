/*
 * Describes a field offered under a lookup option, held in LookUpVO.FieldValues. It carries the
 * same descriptive data as FieldDetailsVO but has no stored validation results or dependent
 * fields. Values are stored and returned unchanged by plain accessors, and the class is
 * Serializable so it can travel inside a serialized LookUpVO.
 */
package com.lornerel.parent.common.response;

import java.io.Serializable;
import java.util.ArrayList;

public class FieldValuesVO implements Serializable {
    private int FieldId;
    private String FieldName;
    /**
     * FieldType and FieldValueType are int codes kept as given, and read 0 when never set.
     */
    private int FieldType;
    private String ActivityDate;
    private String FieldValue;
    private int FieldValueType;
    private boolean IsEnabled;
    private boolean IsMandatory;
    private boolean IsVisible;
    /**
     * The length limits are only stored; no code here compares the length of FieldValue with them.
     */
    private int MaxLength;
    private int MinLength;
    /**
     * LookUp can hold LookUpVO options, which can hold FieldValuesVO again, so the nesting can
     * repeat; a walk over it that does not track visited objects would not end on a cycle.
     */
    private ArrayList<LookUpVO> LookUp;
    /**
     * Paired with apiValidationText; the flag defaults to false.
     */
    private boolean isApiValidation;
    private String apiValidationText;

    public int getFieldId() {
        return FieldId;
    }

    public void setFieldId(int fieldId) {
        FieldId = fieldId;
    }

    public String getFieldName() {
        return FieldName;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }

    public int getFieldType() {
        return FieldType;
    }

    public void setFieldType(int fieldType) {
        FieldType = fieldType;
    }

    public String getActivityDate() {
        return ActivityDate;
    }

    public void setActivityDate(String activityDate) {
        ActivityDate = activityDate;
    }

    public String getFieldValue() {
        return FieldValue;
    }

    public void setFieldValue(String fieldValue) {
        FieldValue = fieldValue;
    }

    public int getFieldValueType() {
        return FieldValueType;
    }

    public void setFieldValueType(int fieldValueType) {
        FieldValueType = fieldValueType;
    }

    public boolean isEnabled() {
        return IsEnabled;
    }

    public void setEnabled(boolean enabled) {
        IsEnabled = enabled;
    }

    public boolean isMandatory() {
        return IsMandatory;
    }

    public void setMandatory(boolean mandatory) {
        IsMandatory = mandatory;
    }

    public boolean isVisible() {
        return IsVisible;
    }

    public void setVisible(boolean visible) {
        IsVisible = visible;
    }

    public int getMaxLength() {
        return MaxLength;
    }

    public void setMaxLength(int maxLength) {
        MaxLength = maxLength;
    }

    public int getMinLength() {
        return MinLength;
    }

    public void setMinLength(int minLength) {
        MinLength = minLength;
    }

    public ArrayList<LookUpVO> getLookUp() {
        return LookUp;
    }

    public void setLookUp(ArrayList<LookUpVO> lookUp) {
        LookUp = lookUp;
    }

    public boolean isApiValidation() {
        return isApiValidation;
    }

    public void setApiValidation(boolean apiValidation) {
        isApiValidation = apiValidation;
    }

    public String getApiValidationText() {
        return apiValidationText;
    }

    public void setApiValidationText(String apiValidationText) {
        this.apiValidationText = apiValidationText;
    }
}

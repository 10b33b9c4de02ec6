/*
 * Describes one form field: its id, name, type codes, current value, display and length limits,
 * lookup options, stored validation results and nested dependent fields. DependentFields holds
 * further FieldDetailsVO objects, and LookUp holds LookUpVO options that in turn carry
 * FieldValuesVO lists, so a field can expand into a small tree. All of these types are
 * Serializable, which lets the whole tree pass through Java serialization; adding a field of a
 * non-serializable type would make that fail.
 */
package com.lornerel.parent.common.response;

import java.io.Serializable;
import java.util.ArrayList;

public class FieldDetailsVO implements Serializable {

    private int FieldId;
    private String FieldName;
    /**
     * FieldType and FieldValueType are raw int codes with no mapping here; both read 0 when unset.
     */
    private int FieldType;
    private String ActivityDate;
    private String FieldValue;
    private int FieldValueType;
    private boolean IsEnabled;
    private boolean IsMandatory;
    private boolean IsVisible;
    /**
     * MaxLength and MinLength are only stored; nothing in this class checks FieldValue against
     * them, and both default to 0 when unset.
     */
    private int MaxLength;
    private int MinLength;
    private ArrayList<LookUpVO> LookUp;
    /**
     * These three flags hold validation results that this class never derives from its own data,
     * so they read false until a caller stores a result.
     */
    private boolean IsMandatorySatisfied;
    private boolean IsValidEmail;
    private boolean IsMaxLengthExceeds;
    /**
     * A second int id kept apart from FieldId; setting one does not change the other.
     */
    private int dynamicFieldId;

    /**
     * Paired with apiValidationText; both are only stored and returned, and the flag defaults to
     * false.
     */
    private boolean isApiValidation;
    private String apiValidationText;

    private ArrayList<FieldDetailsVO> DependentFields;

    public ArrayList<FieldDetailsVO> getDependentFields() {
        return DependentFields;
    }

    public void setDependentFields(ArrayList<FieldDetailsVO> dependentFields) {
        DependentFields = dependentFields;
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

    public String getActivityDate() {
        return ActivityDate;
    }

    public void setActivityDate(String activityDate) {
        ActivityDate = activityDate;
    }

    public int getFieldId() {
        return FieldId;
    }

    public void setFieldId(int fieldId) {
        FieldId = fieldId;
    }

    public int getFieldType() {
        return FieldType;
    }

    public void setFieldType(int fieldType) {
        FieldType = fieldType;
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

    public String getFieldName() {
        return FieldName;
    }

    public void setFieldName(String fieldName) {
        FieldName = fieldName;
    }

    public ArrayList<LookUpVO> getLookUp() {
        return LookUp;
    }

    public void setLookUp(ArrayList<LookUpVO> lookUp) {
        LookUp = lookUp;
    }

    public boolean isMandatorySatisfied() {
        return IsMandatorySatisfied;
    }

    public void setMandatorySatisfied(boolean mandatorySatisfied) {
        IsMandatorySatisfied = mandatorySatisfied;
    }

    public boolean isValidEmail() {
        return IsValidEmail;
    }

    public void setValidEmail(boolean validEmail) {
        IsValidEmail = validEmail;
    }

    public boolean isMaxLengthExceeds() {
        return IsMaxLengthExceeds;
    }

    public void setMaxLengthExceeds(boolean maxLengthExceeds) {
        IsMaxLengthExceeds = maxLengthExceeds;
    }

    public int getDynamicFieldId() {
        return dynamicFieldId;
    }

    public void setDynamicFieldId(int dynamicFieldId) {
        this.dynamicFieldId = dynamicFieldId;
    }
}

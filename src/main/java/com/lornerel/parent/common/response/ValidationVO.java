/*
 * Bundles a validation outcome: a Valid flag, a user-level message and a list of per-field
 * results, all set and read without checks.
 */
package com.lornerel.parent.common.response;

import java.util.ArrayList;

public class ValidationVO {
    private String UserValidation;
    private ArrayList<FieldValidationVO> FieldValidation;
    /**
     * Valid is not computed from the other two fields; it starts false and stays so until
     * setValid(true) is called.
     */
    private boolean Valid;

    public String getUserValidation() {
        return UserValidation;
    }

    public void setUserValidation(String userValidation) {
        UserValidation = userValidation;
    }

    public ArrayList<FieldValidationVO> getFieldValidation() {
        return FieldValidation;
    }

    public void setFieldValidation(ArrayList<FieldValidationVO> fieldValidation) {
        FieldValidation = fieldValidation;
    }

    public boolean isValid() {
        return Valid;
    }

    public void setValid(boolean valid) {
        Valid = valid;
    }

}

/*
 * Reports the result of a bottom sheet for one field: the field id, whether the country changed,
 * and the resulting list of FieldDetailsVO.
 */
package com.lornerel.parent.common.response;

import java.util.ArrayList;

/**
 * Field details response for a bottom sheet
 */
@SuppressWarnings("unused")
public class BottomSheetCommonResponseVO {

    private int fieldId;
    /**
     * Read and written through isCountryChanged and setCountryChanged; it starts false.
     */
    private boolean isCountryChanged;

    /**
     * This field has package access, unlike the private ones, so classes in this package can reach
     * it without the accessors. It is null until setFinalFieldDetailsList is called.
     */
    ArrayList<FieldDetailsVO> finalFieldDetailsList;

    public ArrayList<FieldDetailsVO> getFinalFieldDetailsList() {
        return finalFieldDetailsList;
    }

    public void setFinalFieldDetailsList(ArrayList<FieldDetailsVO> finalFieldDetailsList) {
        this.finalFieldDetailsList = finalFieldDetailsList;
    }

    public int getFieldId() {
        return fieldId;
    }

    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    public boolean isCountryChanged() {
        return isCountryChanged;
    }

    public void setCountryChanged(boolean countryChanged) {
        isCountryChanged = countryChanged;
    }
}

/*
 * Bundles a LookUpVO and a BottomSheetDialog with the context of a field: mPosition, fieldKey,
 * componentId, fieldId, fieldValue and the isFromDependencyView flag. The constructor sets all
 * eight values at once, and every value has its own getter and setter. The object stores
 * references as given, so the dialog and LookUpVO seen by a receiver are the very instances the
 * sender passed.
 */
package com.lornerel.parent.view.event;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lornerel.parent.common.response.LookUpVO;

public class BottomSheetSelectEvent {
    private LookUpVO lookUpVO;
    /**
     * Unlike the other fields this one has no access modifier, so it is package-private and
     * same-package code can read or assign it without going through the accessors.
     */
    BottomSheetDialog bottomSheetDialog;
    private int mPosition, componentId, fieldId;
    private String fieldKey, fieldValue;
    private boolean isFromDependencyView;

    /**
     * The parameter order differs from the field declaration order: fieldKey sits between
     * mPosition and componentId, and fieldValue comes after fieldId. Because componentId and
     * fieldId are adjacent ints, passing them swapped compiles without error and silently stores
     * each in the other's field.
     */
    public BottomSheetSelectEvent(LookUpVO lookUpVO, BottomSheetDialog bottomSheetDialog, int mPosition, String fieldKey, int componentId, int fieldId, String fieldValue, boolean isFromDependencyView) {
        this.lookUpVO = lookUpVO;
        this.bottomSheetDialog = bottomSheetDialog;
        this.mPosition = mPosition;
        this.fieldKey = fieldKey;
        this.componentId = componentId;
        this.fieldId = fieldId;
        this.fieldValue = fieldValue;
        this.isFromDependencyView = isFromDependencyView;
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public LookUpVO getLookUpVO() {
        return lookUpVO;
    }

    public void setLookUpVO(LookUpVO lookUpVO) {
        this.lookUpVO = lookUpVO;
    }

    public BottomSheetDialog getBottomSheetDialog() {
        return bottomSheetDialog;
    }

    public void setBottomSheetDialog(BottomSheetDialog bottomSheetDialog) {
        this.bottomSheetDialog = bottomSheetDialog;
    }

    public String getFieldKey() {
        return fieldKey;
    }

    public void setFieldKey(String fieldKey) {
        this.fieldKey = fieldKey;
    }

    public int getComponentId() {
        return componentId;
    }

    public void setComponentId(int componentId) {
        this.componentId = componentId;
    }

    public int getFieldId() {
        return fieldId;
    }

    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public boolean isFromDependencyView() {
        return isFromDependencyView;
    }

    public void setFromDependencyView(boolean fromDependencyView) {
        isFromDependencyView = fromDependencyView;
    }
}

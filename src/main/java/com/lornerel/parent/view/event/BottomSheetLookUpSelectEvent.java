/*
 * Packages a LookUpVO together with a BottomSheetDialog, a key and value string pair, and the
 * isFromFrequencyDropdown flag. All five values are set in one constructor call, and each can be
 * read or replaced afterwards through its accessor.
 */
package com.lornerel.parent.view.event;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lornerel.parent.common.response.LookUpVO;

public class BottomSheetLookUpSelectEvent {

    private LookUpVO lookUpVO;
    /**
     * Keeps a reference to the dialog instance itself, so a receiver of this object can act on
     * that same dialog, for example to dismiss it, after reading the selection.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * key and value are stored exactly as given, separately from lookUpVO; nothing here keeps the
     * two strings in step with the LookUpVO.
     */
    private String key;
    private String value;
    private boolean isFromFrequencyDropdown;

    public BottomSheetLookUpSelectEvent(LookUpVO lookUpVO, BottomSheetDialog bottomSheetDialog, String key, String value, boolean isFromFrequencyDropdown) {
        this.lookUpVO = lookUpVO;
        this.bottomSheetDialog = bottomSheetDialog;
        this.key = key;
        this.value = value;
        this.isFromFrequencyDropdown = isFromFrequencyDropdown;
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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isFromFrequencyDropdown() {
        return isFromFrequencyDropdown;
    }

    public void setFromFrequencyDropdown(boolean fromFrequencyDropdown) {
        isFromFrequencyDropdown = fromFrequencyDropdown;
    }
}

/*
 * Carries the result of a choice made in a bottom sheet: the chosen list position, the
 * BottomSheetDialog it came from, the selected CommonLookUpVO and a lookup name string. The
 * constructor sets all four values at once, and each one can later be replaced through its own
 * setter.
 */
package com.lornerel.parent.view.event;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lornerel.parent.common.valueobjects.CommonLookUpVO;

public class CommonBottomSheetSelectEvent
{
    private int position;
    /**
     * Holds the dialog object itself, not a copy, so a receiver can act on the same sheet the
     * choice was made in.
     */
    private BottomSheetDialog bottomSheetDialog;
    private CommonLookUpVO selectedVO;
    private String LookUpName;


    public CommonBottomSheetSelectEvent(int position,BottomSheetDialog bottomSheetDialog, CommonLookUpVO selectedVO, String lookUpName) {
        this.position = position;
        this.bottomSheetDialog = bottomSheetDialog;
        this.selectedVO = selectedVO;
        // The field name starts with a capital letter, so the lowercase parameter does not shadow
        // it and the assignment needs no this prefix.
        LookUpName = lookUpName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public CommonLookUpVO getSelectedVO() {
        return selectedVO;
    }

    public void setSelectedVO(CommonLookUpVO selectedVO) {
        this.selectedVO = selectedVO;
    }

    public BottomSheetDialog getBottomSheetDialog() {
        return bottomSheetDialog;
    }

    public void setBottomSheetDialog(BottomSheetDialog bottomSheetDialog) {
        this.bottomSheetDialog = bottomSheetDialog;
    }

    public String getLookUpName() {
        return LookUpName;
    }

    public void setLookUpName(String lookUpName) {
        LookUpName = lookUpName;
    }
}

/*
 * Bundles a list of CommonLookUpVO entries with a title, a bottomSheetKey string and a childId.
 * All are passed to the constructor, and each can be read or replaced afterwards.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.valueobjects.CommonLookUpVO;

import java.util.ArrayList;

public class CommonBottomSheetRenderEvent {
    /**
     * Stores the caller's list reference directly, so items added or removed through the caller's
     * list also appear through getCommonVO, and a null list comes back as null.
     */
    private ArrayList<CommonLookUpVO> commonVO;

    private String title;
    /**
     * title and bottomSheetKey are adjacent String parameters in the constructor, so swapping them
     * compiles without error.
     */
    private String bottomSheetKey;
    private int childId;

    public CommonBottomSheetRenderEvent(ArrayList<CommonLookUpVO> commonVO, String title, String bottomSheetKey, int childId) {
        this.commonVO = commonVO;
        this.title = title;
        this.bottomSheetKey = bottomSheetKey;
        this.childId = childId;
    }

    public ArrayList<CommonLookUpVO> getCommonVO() {
        return commonVO;
    }

    public void setCommonVO(ArrayList<CommonLookUpVO> commonVO) {
        this.commonVO = commonVO;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBottomSheetKey() {
        return bottomSheetKey;
    }

    public void setBottomSheetKey(String bottomSheetKey) {
        this.bottomSheetKey = bottomSheetKey;
    }

    public int getChildId() {
        return childId;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }
}

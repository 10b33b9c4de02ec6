/*
 * Bundles an int position, a list of FieldDetailsVO and a FamilyDetailsVO, all set together by the
 * constructor and each replaceable on its own through its setter.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.FamilyDetailsVO;
import com.lornerel.parent.common.response.FieldDetailsVO;

import java.util.ArrayList;

public class RenderParentChildProfileTabEvent {
    /**
     * No range check is made, so any int, including a negative one, is kept.
     */
    private int position;
    /**
     * The list reference is stored and handed back unchanged, so additions or removals made
     * through the caller's reference or the getter's result appear in both. Declared as ArrayList,
     * so callers must pass that concrete type, not a general List.
     */
    private ArrayList<FieldDetailsVO> fieldDetailsVOS;
    private FamilyDetailsVO familyDetailsVO;

    public RenderParentChildProfileTabEvent(int position, ArrayList<FieldDetailsVO> fieldDetailsVOS, FamilyDetailsVO familyDetailsVO) {
        this.position = position;
        this.fieldDetailsVOS = fieldDetailsVOS;
        this.familyDetailsVO = familyDetailsVO;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ArrayList<FieldDetailsVO> getFieldDetailsVOS() {
        return fieldDetailsVOS;
    }

    public void setFieldDetailsVOS(ArrayList<FieldDetailsVO> fieldDetailsVOS) {
        this.fieldDetailsVOS = fieldDetailsVOS;
    }

    public FamilyDetailsVO getFamilyDetailsVO() {
        return familyDetailsVO;
    }

    public void setFamilyDetailsVO(FamilyDetailsVO familyDetailsVO) {
        this.familyDetailsVO = familyDetailsVO;
    }
}

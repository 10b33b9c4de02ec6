/*
 * Carries a CenterListCommonVO given at construction, readable and replaceable through its
 * accessors.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.valueobjects.CenterListCommonVO;

public class RedirectToHomePageEvent {

    /**
     * Has no access modifier, so classes in the same package can also reach it directly.
     */
    CenterListCommonVO centerListCommonVO;

    public CenterListCommonVO getCenterListCommonVO() {
        return centerListCommonVO;
    }

    public void setCenterListCommonVO(CenterListCommonVO centerListCommonVO) {
        this.centerListCommonVO = centerListCommonVO;
    }

    public RedirectToHomePageEvent(CenterListCommonVO centerListCommonVO) {
        this.centerListCommonVO = centerListCommonVO;
    }
}

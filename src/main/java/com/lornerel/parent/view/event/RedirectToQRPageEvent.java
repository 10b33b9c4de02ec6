/*
 * Carries a CenterListCommonVO set by the constructor; there is no setter, though the
 * package-private field can still be assigned from within the package.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.valueobjects.CenterListCommonVO;

public class RedirectToQRPageEvent {
    CenterListCommonVO centerListCommonVO;

    public CenterListCommonVO getCenterListCommonVO() {
        return centerListCommonVO;
    }

    public RedirectToQRPageEvent(CenterListCommonVO centerListCommonVO) {
        this.centerListCommonVO = centerListCommonVO;
    }
}

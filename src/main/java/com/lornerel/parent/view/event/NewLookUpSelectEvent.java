/*
 * Wraps a single ChildAbsenceReasonVO that the constructor sets and the setter can replace.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.valueobjects.ChildAbsenceReasonVO;

public class NewLookUpSelectEvent {
    /**
     * Typed ChildAbsenceReasonVO despite its name; a null argument is stored as given.
     */
    private ChildAbsenceReasonVO lookUpsVo;

    public ChildAbsenceReasonVO getLookUpsVo() {
        return lookUpsVo;
    }

    public void setLookUpsVo(ChildAbsenceReasonVO lookUpsVo) {
        this.lookUpsVo = lookUpsVo;
    }

    public NewLookUpSelectEvent(ChildAbsenceReasonVO lookUpsVo) {
        this.lookUpsVo = lookUpsVo;
    }
}

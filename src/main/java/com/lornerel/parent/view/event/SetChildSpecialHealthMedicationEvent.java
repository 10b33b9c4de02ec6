/*
 * Holds one OParentUserResponse supplied at construction, read and replaced through lowercase-o
 * accessors; with no equals override, two instances wrapping the same response still compare
 * unequal.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class SetChildSpecialHealthMedicationEvent {
    private OParentUserResponse oParentUserResponse;

    public SetChildSpecialHealthMedicationEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

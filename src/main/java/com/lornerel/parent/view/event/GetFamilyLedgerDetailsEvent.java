/*
 * Carries one OParentUserResponse to whoever reads the event; the constructor sets it, and the
 * getter and setter read or replace it.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

/**
 * The Class GetFamilyLedgerDetailsEvent.
 *
 */
public class GetFamilyLedgerDetailsEvent {
    /**
     * The reference is stored unchanged, and a null argument is kept as null.
     */
    private OParentUserResponse oParentUserResponse;

    public GetFamilyLedgerDetailsEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

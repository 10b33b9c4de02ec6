/*
 * Bundles a single OParentUserResponse into one object, keeping the caller's reference rather than
 * a copy of its contents.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class SetParentRegistrationEvent {
    /**
     * The setter can swap this reference after construction, so a holder may see a different
     * response than the one first passed in.
     */
    private OParentUserResponse oParentUserResponse;

    public SetParentRegistrationEvent(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

/*
 * Pairs a boolean flag with an OParentUserResponse, both set at construction and each readable and
 * replaceable through its own accessor pair.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class SmartLookConfirmationDialogueClickedEvent {
    private boolean isSmartLookNeedToEnable;
    private OParentUserResponse oParentUserResponse;

    /**
     * Argument order is the flag first, then the response; the flag is a primitive, so it can
     * never be null, while the response can.
     */
    public SmartLookConfirmationDialogueClickedEvent(boolean isSmartLookNeedToEnable, OParentUserResponse oParentUserResponse) {
        this.isSmartLookNeedToEnable = isSmartLookNeedToEnable;
        this.oParentUserResponse = oParentUserResponse;
    }

    public boolean isSmartLookNeedToEnable() {
        return isSmartLookNeedToEnable;
    }

    /**
     * The setter drops the "is" prefix and assigns the field without "this", which works because
     * the parameter name differs from the field name.
     */
    public void setSmartLookNeedToEnable(boolean smartLookNeedToEnable) {
        isSmartLookNeedToEnable = smartLookNeedToEnable;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

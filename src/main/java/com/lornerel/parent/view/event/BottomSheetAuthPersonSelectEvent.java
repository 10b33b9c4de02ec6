/*
 * Holds one AuthPersonDetailsVO passed to the constructor, so the creator can pass those details
 * along as one object. The getter returns the same reference that was stored.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.valueobjects.AuthPersonDetailsVO;

public class BottomSheetAuthPersonSelectEvent {
    private AuthPersonDetailsVO authPersonDetails;

    public BottomSheetAuthPersonSelectEvent(AuthPersonDetailsVO authPersonDetails) {
        this.authPersonDetails = authPersonDetails;
    }

    public AuthPersonDetailsVO getAuthPersonDetails() {
        return authPersonDetails;
    }

    public void setAuthPersonDetails(AuthPersonDetailsVO authPersonDetails) {
        this.authPersonDetails = authPersonDetails;
    }
}

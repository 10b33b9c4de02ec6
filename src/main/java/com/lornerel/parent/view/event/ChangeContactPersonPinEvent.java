/*
 * Holds one AuthPersonDetailsVO supplied to the constructor and exposed through a getter and
 * setter, so those details can be passed along as a single object reference.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.valueobjects.AuthPersonDetailsVO;

public class ChangeContactPersonPinEvent {
    private AuthPersonDetailsVO authPersonDetailsVO;

    public ChangeContactPersonPinEvent(AuthPersonDetailsVO authPersonDetailsVO) {
        this.authPersonDetailsVO = authPersonDetailsVO;
    }

    public AuthPersonDetailsVO getAuthPersonDetailsVO() {
        return authPersonDetailsVO;
    }

    public void setAuthPersonDetailsVO(AuthPersonDetailsVO authPersonDetailsVO) {
        this.authPersonDetailsVO = authPersonDetailsVO;
    }
}

/*
 * Pairs an int position with a ChildDetailsVO, both supplied to the constructor and each
 * replaceable by its setter. The object keeps a reference to the passed ChildDetailsVO, not a
 * copy, so later changes to that object show through getChildDetails.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.ChildDetailsVO;

public class ChildrenSignedInOutEvent {
    private int position;
    private ChildDetailsVO childDetails;

    public ChildrenSignedInOutEvent(int position, ChildDetailsVO childDetails) {
        this.position = position;
        this.childDetails = childDetails;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ChildDetailsVO getChildDetails() {
        return childDetails;
    }

    public void setChildDetails(ChildDetailsVO childDetails) {
        this.childDetails = childDetails;
    }
}

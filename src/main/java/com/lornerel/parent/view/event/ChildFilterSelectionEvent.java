/*
 * Carries one of three payloads, depending on which constructor is used: a position with a checked
 * flag, a childId alone, or a ChildDetailsVO alone. Fields that a constructor does not set keep
 * the Java defaults of 0, false or null.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.ChildDetailsVO;

public class ChildFilterSelectionEvent {
    private int position,childId;
    private boolean isChecked;
    private ChildDetailsVO childDetailsVO;

    /**
     * This constructor leaves childId at 0 and childDetailsVO null. A receiver therefore cannot
     * tell from getChildId alone whether 0 was passed on purpose or was never set.
     */
    public ChildFilterSelectionEvent(int position, boolean isChecked) {
        this.position = position;
        this.isChecked = isChecked;
    }

    public ChildFilterSelectionEvent(int childId) {
        this.childId = childId;
    }

    public ChildFilterSelectionEvent(ChildDetailsVO childDetailsVO) {
        this.childDetailsVO = childDetailsVO;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getChildId() {
        return childId;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public ChildDetailsVO getChildDetailsVO() {
        return childDetailsVO;
    }

    public void setChildDetailsVO(ChildDetailsVO childDetailsVO) {
        this.childDetailsVO = childDetailsVO;
    }
}

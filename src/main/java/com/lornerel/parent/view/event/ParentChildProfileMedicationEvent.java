/*
 * Holds a reference to a ChildProfileSpecialHealthMenuViewActivity instance that is supplied at
 * construction and can be replaced through the setter.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.view.activities.ChildProfileSpecialHealthMenuViewActivity;

public class ParentChildProfileMedicationEvent {
    /**
     * Package-private rather than private, so other classes in this package can read or assign it
     * without the accessors; the stored value is the same activity object that was passed in.
     */
    ChildProfileSpecialHealthMenuViewActivity childProfileSpecialHealthMenuViewActivity;

    public ChildProfileSpecialHealthMenuViewActivity getChildProfileSpecialHealthMenuViewActivity() {
        return childProfileSpecialHealthMenuViewActivity;
    }

    public void setChildProfileSpecialHealthMenuViewActivity(ChildProfileSpecialHealthMenuViewActivity childProfileSpecialHealthMenuViewActivity) {
        this.childProfileSpecialHealthMenuViewActivity = childProfileSpecialHealthMenuViewActivity;
    }

    public ParentChildProfileMedicationEvent(ChildProfileSpecialHealthMenuViewActivity childProfileSpecialHealthMenuViewActivity) {
        this.childProfileSpecialHealthMenuViewActivity = childProfileSpecialHealthMenuViewActivity;
    }
}

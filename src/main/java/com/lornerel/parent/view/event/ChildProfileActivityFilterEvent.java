/*
 * Carries a filterChildID and an isFilterActivity flag, both set by the constructor and each
 * readable or replaceable afterwards.
 */
package com.lornerel.parent.view.event;

public class ChildProfileActivityFilterEvent {
    private int filterChildID;
    private boolean isFilterActivity;

    /**
     * Both values are required here, since no constructor sets only one of them. The int comes
     * first and the boolean second.
     */
    public ChildProfileActivityFilterEvent(int filterChildID,boolean isFilterActivity) {
        this.filterChildID = filterChildID;
        this.isFilterActivity = isFilterActivity;
    }

    public boolean isFilterActivity() {
        return isFilterActivity;
    }

    public void setFilterActivity(boolean filterActivity) {
        isFilterActivity = filterActivity;
    }

    public int getFilterChildID() {
        return filterChildID;
    }

    public void setFilterChildID(int filterChildID) {
        this.filterChildID = filterChildID;
    }
}

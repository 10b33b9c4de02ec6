/*
 * Pairs a currentlySelectedChildId with a childName string, both set by the constructor. The name
 * is stored as given, with no check that it matches the id or that it is non-null.
 */
package com.lornerel.parent.view.event;

public class ChildReselectEvent {
    private int currentlySelectedChildId;
    private String childName;

    public ChildReselectEvent(int currentlySelectedChildId, String childName) {
        this.currentlySelectedChildId = currentlySelectedChildId;
        this.childName = childName;
    }

    public int getCurrentlySelectedChildId() {
        return currentlySelectedChildId;
    }

    public void setCurrentlySelectedChildId(int currentlySelectedChildId) {
        this.currentlySelectedChildId = currentlySelectedChildId;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }
}

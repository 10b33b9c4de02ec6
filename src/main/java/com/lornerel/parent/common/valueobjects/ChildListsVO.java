/*
 * Wraps a single child id, held as a string rather than a number.
 */
package com.lornerel.parent.common.valueobjects;

public class ChildListsVO {

    private String ChildID;

    public String getChildID() {
        return ChildID;
    }

    public void setChildID(String childID) {
        ChildID = childID;
    }
}

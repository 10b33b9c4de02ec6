/*
 * Holds a dashboard page query: which children, which page number and whether past activities are
 * wanted. Everything is set and read through plain accessors.
 */
package com.lornerel.parent.common.request;

import java.util.ArrayList;

public class HomeDashBoardRequest  {
    private ArrayList<String> childrenIds;
    /**
     * Primitive fields default to 0 and false, so a request with no setter calls reads as page 0
     * with pastActivities false.
     */
    private int pageNumber;
    private boolean pastActivities;

    public ArrayList<String> getChildrenIds() {
        return childrenIds;
    }

    public void setChildrenIds(ArrayList<String> childrenIds) {
        this.childrenIds = childrenIds;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public boolean isPastActivities() {
        return pastActivities;
    }

    public void setPastActivities(boolean pastActivities) {
        this.pastActivities = pastActivities;
    }


}

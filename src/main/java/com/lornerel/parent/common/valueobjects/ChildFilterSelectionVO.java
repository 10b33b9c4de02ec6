/*
 * Holds the state of a child filter: the currently selected child id, the id chosen in a filter
 * view, a start and an end date string, and the child's name and image URL. Every field is public
 * and also has a getter and setter, so either route reads or changes the same value.
 */
package com.lornerel.parent.common.valueobjects;

public class ChildFilterSelectionVO {

    /**
     * Both ids start at 0 and stay 0 until set; nothing here keeps them equal to each other.
     */
    public int currentlySelectedChildId = 0;
    public int selectedChildIdFromFilterView = 0;
    public String startDate, endDate;
    public String childFullName, childImageURl;

    public String getStartDate() { return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getCurrentlySelectedChildId() {
        return currentlySelectedChildId;
    }

    public void setCurrentlySelectedChildId(int currentlySelectedChildId) {
        this.currentlySelectedChildId = currentlySelectedChildId;
    }

    public int getSelectedChildIdFromFilterView() {
        return selectedChildIdFromFilterView;
    }

    public void setSelectedChildIdFromFilterView(int selectedChildIdFromFilterView) {
        this.selectedChildIdFromFilterView = selectedChildIdFromFilterView;
    }

    public String getChildFullName() {
        return childFullName;
    }

    public void setChildFullName(String childFullName) {
        this.childFullName = childFullName;
    }

    public String getChildImageURl() {
        return childImageURl;
    }

    public void setChildImageURl(String childImageURl) {
        this.childImageURl = childImageURl;
    }
}

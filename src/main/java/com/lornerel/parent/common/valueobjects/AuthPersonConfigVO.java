/*
 * Holds three switches for adding, updating and viewing authorised persons. All start false, so an
 * instance that was never set reads as all three turned off, and bean tools name them addEnabled,
 * updateEnabled and viewEnabled.
 */
package com.lornerel.parent.common.valueobjects;

public class AuthPersonConfigVO {

    private boolean IsAddEnabled;
    private boolean IsUpdateEnabled;
    private boolean IsViewEnabled;

    public boolean isAddEnabled() {
        return IsAddEnabled;
    }

    public void setAddEnabled(boolean addEnabled) {
        IsAddEnabled = addEnabled;
    }

    public boolean isUpdateEnabled() {
        return IsUpdateEnabled;
    }

    public void setUpdateEnabled(boolean updateEnabled) {
        IsUpdateEnabled = updateEnabled;
    }

    public boolean isViewEnabled() {
        return IsViewEnabled;
    }

    public void setViewEnabled(boolean viewEnabled) {
        IsViewEnabled = viewEnabled;
    }
}

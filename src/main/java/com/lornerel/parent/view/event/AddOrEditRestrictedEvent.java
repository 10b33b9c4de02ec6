/*
 * Bundles a list position, a list of RestrictedPersonListVO entries and a childContactID into one
 * object. The constructor sets all three together, and each can be read or replaced later.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.RestrictedPersonListVO;

import java.util.ArrayList;

public class AddOrEditRestrictedEvent {
    private int position;
    /**
     * The constructor stores the caller's list reference, not a copy, so changes made through
     * either reference are seen through both.
     */
    private ArrayList<RestrictedPersonListVO> restrictedPersonList;
    private int childContactID;

    public AddOrEditRestrictedEvent(int position, ArrayList<RestrictedPersonListVO> restrictedPersonList, int childContactID) {
        this.position = position;
        this.restrictedPersonList = restrictedPersonList;
        this.childContactID = childContactID;
    }

    public int getChildContactID() {
        return childContactID;
    }

    public void setChildContactID(int childContactID) {
        this.childContactID = childContactID;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ArrayList<RestrictedPersonListVO> getRestrictedPersonList() {
        return restrictedPersonList;
    }

    public void setRestrictedPersonList(ArrayList<RestrictedPersonListVO> restrictedPersonList) {
        this.restrictedPersonList = restrictedPersonList;
    }
}

/*
 * Plain holder for three lists a caller fills through setters and reads back through getters. It
 * adds no logic, and each list stays null until its setter runs.
 */
package com.lornerel.parent.common.request;

import com.lornerel.parent.common.response.ChildDetailsVO;
import com.lornerel.parent.common.response.EMessageDetails;
import com.lornerel.parent.common.response.SignedInUserVO;

import java.util.ArrayList;

public  class AttendanceRequest{

    /**
     * The field shares its name with the imported EMessageDetails type, so the accessors below
     * write the type with its full package path.
     */
    private ArrayList<EMessageDetails> EMessageDetails;
    private ArrayList<SignedInUserVO> SignedinUser;
    private ArrayList<ChildDetailsVO> ChildDetails;



    public ArrayList<com.lornerel.parent.common.response.EMessageDetails> getEMessageDetails() {
        return EMessageDetails;
    }

    /**
     * The setter keeps the caller's list itself rather than a copy, so later changes to that list
     * show through the getter.
     */
    public void setEMessageDetails(ArrayList<com.lornerel.parent.common.response.EMessageDetails> EMessageDetails) {
        this.EMessageDetails = EMessageDetails;
    }

    public ArrayList<SignedInUserVO> getSignedinUser() {
        return SignedinUser;
    }

    public void setSignedinUser(ArrayList<SignedInUserVO> signedinUser) {
        SignedinUser = signedinUser;
    }

    public ArrayList<ChildDetailsVO> getChildDetails() {
        return ChildDetails;
    }

    public void setChildDetails(ArrayList<ChildDetailsVO> childDetails) {
        ChildDetails = childDetails;
    }
}

/*
 * Links the status ids 0 to 2 of an authorised person to their display names.
 */
package com.lornerel.parent.common.constants;

public enum AuthPersonStatusConstants {

    NOT_INVITED(0,"Not Invited"),
    INVITED(1,"Invited"),
    REGISTERED(2,"Registered");

    private int statusId;
    private String statusName;



    private AuthPersonStatusConstants(int statusId,String statusName){
        this.statusId=statusId;
        this.statusName=statusName;
    }

    /**
     * Scans values() in order and returns the first match's name; getStatusById(1) gives
     * "Invited", while an unknown id such as 5 gives "Invalid Identifier" rather than null.
     */
    public static String getStatusById(int statusId) {
        for (AuthPersonStatusConstants status : values()) {
            if (status.getStatusId() == statusId)
                return status.getStatusName();
        }
        return "Invalid Identifier";
    }


    public int getStatusId() {
        return statusId;
    }

    /**
     * Enum constants are shared single instances, so this change is seen by every caller and by
     * later getStatusById calls.
     */
    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}

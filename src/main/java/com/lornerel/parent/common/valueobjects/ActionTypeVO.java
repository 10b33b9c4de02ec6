package com.lornerel.parent.common.valueobjects;

/**
 * One action type of a reply (ActionType, AttendanceType): its id and display name.
 */
public class ActionTypeVO {
    private int Id;
    private String Name;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }
}

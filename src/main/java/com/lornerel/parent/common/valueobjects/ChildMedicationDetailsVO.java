/*
 * Pairs a medication name with a period string; both are plain fields, null until set and never
 * validated.
 */
package com.lornerel.parent.common.valueobjects;

public class ChildMedicationDetailsVO {

    private String Name;
    private String Period;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPeriod() {
        return Period;
    }

    public void setPeriod(String period) {
        Period = period;
    }
}

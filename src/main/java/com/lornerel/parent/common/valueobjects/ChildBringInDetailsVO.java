/*
 * Groups a child's bring-in details: a list of BringInLookUp groups plus free-text notes and a
 * period string, all held by reference and returned as set.
 */
package com.lornerel.parent.common.valueobjects;

import java.io.Serializable;
import java.util.ArrayList;

public class ChildBringInDetailsVO implements Serializable {

    /**
     * Null until set; each element is a BringInLookUp carrying its own list of items.
     */
    private ArrayList<BringInLookUp> LookUps;
    private String Notes;
    private String Period;

    public ArrayList<BringInLookUp> getLookUps() {
        return LookUps;
    }

    public void setLookUps(ArrayList<BringInLookUp> lookUps) {
        LookUps = lookUps;
    }

    public String getNotes() {
        return Notes;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public String getPeriod() {
        return Period;
    }

    public void setPeriod(String period) {
        Period = period;
    }
}

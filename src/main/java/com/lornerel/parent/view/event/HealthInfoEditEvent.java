/*
 * Bundles a list of FamilyDetailsVO with an int position; the constructor sets both, and separate
 * getters and setters read or replace each one.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.FamilyDetailsVO;

import java.util.ArrayList;

/**
 * The Class HealthInfoEditEvent.
 *
 */
public class HealthInfoEditEvent {

    /**
     * The list reference itself is stored, not copied, so adding to or removing from it elsewhere
     * changes what readers of this event see.
     */
    private ArrayList<FamilyDetailsVO> healthInfo;

    /**
     * Nothing ties this value to the list size, so a negative or out-of-range number is stored
     * unchanged.
     */
    private int position;

    public HealthInfoEditEvent(ArrayList<FamilyDetailsVO> healthInfo, int position) {
        this.healthInfo = healthInfo;
        this.position = position;
    }

    public ArrayList<FamilyDetailsVO> getHealthInfo() {
        return healthInfo;
    }

    public void setHealthInfo(ArrayList<FamilyDetailsVO> healthInfo) {
        this.healthInfo = healthInfo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

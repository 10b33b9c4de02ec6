/*
 * Holds a list of LeaveHistoryVO entries in a public field that the constructor sets.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.valueobjects.LeaveHistoryVO;

import java.util.ArrayList;

public class ChildLeaveHistoryResponseEvent {
    public ArrayList<LeaveHistoryVO> leaveHistoryVO;

    public ChildLeaveHistoryResponseEvent(ArrayList<LeaveHistoryVO> leaveHistoryVO) {
        this.leaveHistoryVO = leaveHistoryVO;
    }

    public ArrayList<LeaveHistoryVO> getLeaveHistoryVO() {
        // A null list is replaced by a new empty ArrayList and stored, so this getter never
        // returns null, and later calls return that same list.
        if (leaveHistoryVO == null)
            leaveHistoryVO = new ArrayList<>();
        return leaveHistoryVO;
    }

    public void setLeaveHistoryVO(ArrayList<LeaveHistoryVO> leaveHistoryVO) {
        this.leaveHistoryVO = leaveHistoryVO;
    }
}

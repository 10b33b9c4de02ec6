/*
 * Wraps a LeaveHistoryVO list whose getter never returns null.
 */
package com.lornerel.parent.common.response;

import com.lornerel.parent.common.valueobjects.LeaveHistoryVO;

import java.util.ArrayList;

public class LeaveHistoryResponseVO {
    /**
     * Package-private, so code in this package can read it directly and see null where the getter
     * would supply an empty list.
     */
    ArrayList<LeaveHistoryVO> leaveHistoryList;

    public ArrayList<LeaveHistoryVO> getLeaveHistoryList() {
        if (leaveHistoryList == null) {
            leaveHistoryList = new ArrayList<>();
        }
        return leaveHistoryList;
    }

    public void setLeaveHistoryList(ArrayList<LeaveHistoryVO> leaveHistoryList) {
        this.leaveHistoryList = leaveHistoryList;
    }
}

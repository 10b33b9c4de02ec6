/*
 * Groups timeline entries under one activity type string; the list holds ChildTimeLineListVO items
 * and is returned as the same object that was set, not a copy.
 */
package com.lornerel.parent.common.valueobjects;

import java.util.ArrayList;

public class ChildProfileActivityListVO {

    private String activityType;
    private ArrayList<ChildTimeLineListVO> timeLineVO;

    public ArrayList<ChildTimeLineListVO> getTimeLineVO() {
        return timeLineVO;
    }

    public void setTimeLineVO(ArrayList<ChildTimeLineListVO> timeLineVO) {
        this.timeLineVO = timeLineVO;
    }


    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }
}

package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.FamilyDetailsVO;

/**
 * A special health entry was tapped: the entry and the name of its group.
 */
public class SetSpecialHealthInfoEvent {
    private FamilyDetailsVO familyDetail;
    private String groupName;

    public SetSpecialHealthInfoEvent(FamilyDetailsVO familyDetail, String groupName) {
        this.familyDetail = familyDetail;
        this.groupName = groupName;
    }

    public FamilyDetailsVO getFamilyDetail() {
        return familyDetail;
    }

    public String getGroupName() {
        return groupName;
    }
}

/*
 * Bundles a PhotoDetailsVO, an ActivityImageListVO and an int position into one object; the
 * constructor sets all three, and each has its own getter and setter for reading or replacing it
 * later.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.valueobjects.ActivityImageListVO;
import com.lornerel.parent.common.valueobjects.PhotoDetailsVO;

/**
 * The Class IndividualCollageViewEvent.
 *
 */
public class IndividualCollageViewEvent {
    private PhotoDetailsVO photoDetailsVO;

    private ActivityImageListVO activityImageListVO;

    /**
     * No check relates this number to either object, so a negative value is kept as it is.
     */
    private int position;

    /**
     * Arguments are stored in the order given, with no null checks and no validation of position.
     */
    public IndividualCollageViewEvent(PhotoDetailsVO photoDetailsVO, ActivityImageListVO activityImageListVO, int position) {
        this.photoDetailsVO = photoDetailsVO;
        this.activityImageListVO = activityImageListVO;
        this.position = position;
    }

    public PhotoDetailsVO getPhotoDetailsVO() {
        return photoDetailsVO;
    }

    public void setPhotoDetailsVO(PhotoDetailsVO photoDetailsVO) {
        this.photoDetailsVO = photoDetailsVO;
    }

    /**
     * Returns the stored reference itself, so changes a reader makes to it are shared with every
     * other holder of that object.
     */
    public ActivityImageListVO getActivityImageListVO() {
        return activityImageListVO;
    }

    public void setActivityImageListVO(ActivityImageListVO activityImageListVO) {
        this.activityImageListVO = activityImageListVO;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

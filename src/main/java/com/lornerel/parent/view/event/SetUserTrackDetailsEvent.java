/*
 * Carries two OParentUserResponse references side by side, each set in the constructor and each
 * with its own getter and setter.
 */
package com.lornerel.parent.view.event;

import com.lornerel.parent.common.response.OParentUserResponse;

public class SetUserTrackDetailsEvent {
    /**
     * The two fields are independent, so either may be null or both may point at the same
     * instance.
     */
    private OParentUserResponse trackDetailsUserResponse;
    private OParentUserResponse oParentUserResponse;

    /**
     * Both parameters have the same type, so passing them in the wrong order still compiles but
     * silently puts each response in the other's field; the first argument is the track-details
     * response, the second the general one.
     */
    public SetUserTrackDetailsEvent(OParentUserResponse trackDetailsUserResponse, OParentUserResponse oParentUserResponse) {
        this.trackDetailsUserResponse = trackDetailsUserResponse;
        this.oParentUserResponse = oParentUserResponse;
    }

    public OParentUserResponse getTrackDetailsUserResponse() {
        return trackDetailsUserResponse;
    }

    public void setTrackDetailsUserResponse(OParentUserResponse trackDetailsUserResponse) {
        this.trackDetailsUserResponse = trackDetailsUserResponse;
    }

    public OParentUserResponse getoParentUserResponse() {
        return oParentUserResponse;
    }

    public void setoParentUserResponse(OParentUserResponse oParentUserResponse) {
        this.oParentUserResponse = oParentUserResponse;
    }
}

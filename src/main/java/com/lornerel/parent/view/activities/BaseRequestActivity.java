/*
 * Activity base that builds and sends two service requests through the inherited
 * oParentServiceManager: one for the child list and one for lookup details. Each method sets its
 * own fields first, then passes the request through baseUserRequestDetailsConstructionVO for the
 * common fields, and finally wraps it in an OParentUserRequest before sending.
 */
package com.lornerel.parent.view.activities;

import com.lornerel.parent.common.request.OParentUserRequest;
import com.lornerel.parent.common.request.UserRequest;
import com.lornerel.parent.utility.OParentSharedPreferenceManager;

public class BaseRequestActivity extends EventedBasedAppCompatActivity {
    /**
     * Uses the center, user and company ids and childStatusId held by the superclass, but reads
     * FAMILY_ID from preferences at call time.
     */
    public void getChildList(){
        OParentUserRequest oParentUserRequest = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setActionType(1);
        userRequest.setCenterId(centerID);
        userRequest.setUserId(userID);
        userRequest.setCompanyId(companyID);
        userRequest.setFamilyId(OParentSharedPreferenceManager.getInstance().getSharedPreferences().getInteger("FAMILY_ID"));
        userRequest.setChildStatusId(childStatusId);
        // The common fields are applied after the specific ones, so any field set in both places
        // takes the value written here.
        baseUserRequestDetailsConstructionVO(userRequest);
        oParentUserRequest.setUserRequest(userRequest);
        oParentServiceManager.getChildInfo(oParentUserRequest);
    }

    /**
     * Follows the same pattern as getChildList with action type 1, but sets no family or child
     * status.
     */
    public void getLookUpDetails(){
        OParentUserRequest request = new OParentUserRequest();
        UserRequest userRequest = new UserRequest();
        userRequest.setCenterId(centerID);
        userRequest.setUserId(userID);
        userRequest.setCompanyId(companyID);
        userRequest.setActionType(1);
        baseUserRequestDetailsConstructionVO(userRequest);
        request.setUserRequest(userRequest);
        oParentServiceManager.getLookUpDetails(request);
    }
}

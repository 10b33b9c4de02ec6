/*
 * Registration request that adds only an invitation key to the base fields. The empty constructor
 * leaves that key null.
 */
package com.lornerel.parent.common.request;

public class ParentRegistrationRequest extends LorneRelBaseRequest {
    private String InvitationKey;

    public ParentRegistrationRequest()
    {

    }


    public String getInvitationKey() {
        return InvitationKey;
    }

    public void setInvitationKey(String invitationKey) {
        InvitationKey = invitationKey;
    }
}

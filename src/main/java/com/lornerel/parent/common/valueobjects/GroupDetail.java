/*
 * Describes a chat group by its name, a group flag, a thread id and the list of MemberDetails for
 * its members.
 */
package com.lornerel.parent.common.valueobjects;

import java.util.ArrayList;

public class GroupDetail {

    private String GroupName;
    private boolean IsGroup;
    private String ThreadId;
    /**
     * Null until set; the getter returns this same list, so changes a caller makes to it show up
     * here.
     */
    private ArrayList<MemberDetails> MembersDetails;
    
    public String getGroupName() {
		return GroupName;
	}

	public void setGroupName(String groupName) {
		GroupName = groupName;
	}

	public boolean isGroup() {
		return IsGroup;
	}

	public void setGroup(boolean group) {
		IsGroup = group;
	}

	public String getThreadId() {
		return ThreadId;
	}

	public void setThreadId(String threadId) {
		ThreadId = threadId;
	}

    public ArrayList<MemberDetails> getMembersDetails() {
		return MembersDetails;
	}

	public void setMembersDetails(ArrayList<MemberDetails> membersDetails) {
		MembersDetails = membersDetails;
	}
}

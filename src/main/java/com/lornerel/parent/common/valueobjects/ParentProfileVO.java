/*
 * Holds a list of basic info strings and a fromSwitchingTab string; the class is Serializable, and
 * ArrayList and String are too, so default Java serialization covers both fields.
 */
package com.lornerel.parent.common.valueobjects;

import java.io.Serializable;
import java.util.ArrayList;

public class ParentProfileVO implements Serializable {
	private ArrayList<String> basicInfo;
	private String fromSwitchingTab;

	public String getFromSwitchingTab() {
		return fromSwitchingTab;
	}

	public void setFromSwitchingTab(String fromSwitchingTab) {
		this.fromSwitchingTab = fromSwitchingTab;
	}

	public ArrayList<String> getBasicInfo() {
		return basicInfo;
	}
	public void setBasicInfo(ArrayList<String> basicInfo) {
		this.basicInfo = basicInfo;
	}


}

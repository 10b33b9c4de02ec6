/*
 * Bundles three LookUpVO lists, one for monthly recurrence, one for weekly recurrence and one for
 * frequency, each set and read as a whole list.
 */
package com.lornerel.parent.common.valueobjects;

import com.lornerel.parent.common.response.LookUpVO;

import java.util.ArrayList;

public class FrequencyDataDtoVO {
	
 	/**
 	 * Each list is null until its setter runs, and each getter returns the stored reference rather
 	 * than a copy.
 	 */
 	private ArrayList<LookUpVO>  MonthlyRecurringList;
 	private  ArrayList<LookUpVO>  WeeklyRecurringList;
 	private ArrayList<LookUpVO>  FrequencyList;
	
	
	public ArrayList<LookUpVO> getMonthlyRecurringList() {
		return MonthlyRecurringList;
	}
	public void setMonthlyRecurringList(ArrayList<LookUpVO> monthlyRecurringList) {
		MonthlyRecurringList = monthlyRecurringList;
	}
	public ArrayList<LookUpVO> getWeeklyRecurringList() {
		return WeeklyRecurringList;
	}
	public void setWeeklyRecurringList(ArrayList<LookUpVO> weeklyRecurringList) {
		WeeklyRecurringList = weeklyRecurringList;
	}
	public ArrayList<LookUpVO> getFrequencyList() {
		return FrequencyList;
	}
	public void setFrequencyList(ArrayList<LookUpVO> frequencyList) {
		FrequencyList = frequencyList;
	}
 	
 	
 	
	

}

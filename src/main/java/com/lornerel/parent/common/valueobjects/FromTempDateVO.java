/*
 * Holds a date as three separate ints for day, month and year; any int is accepted, so a value
 * such as month 13 or 0 passes unchecked, and each part is 0 until set.
 */
package com.lornerel.parent.common.valueobjects;

public class FromTempDateVO {


	private int FromTempDate;
	private int FromTempMonth;
	private int FromTempYear;
	public int getFromTempDate() {
		return FromTempDate;
	}
	public void setFromTempDate(int fromTempDate) {
		FromTempDate = fromTempDate;
	}
	public int getFromTempMonth() {
		return FromTempMonth;
	}
	public void setFromTempMonth(int fromTempMonth) {
		FromTempMonth = fromTempMonth;
	}
	public int getFromTempYear() {
		return FromTempYear;
	}
	public void setFromTempYear(int fromTempYear) {
		FromTempYear = fromTempYear;
	}

}

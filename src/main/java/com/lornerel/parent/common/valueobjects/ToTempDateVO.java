/*
 * Holds a date as three separate ints named date, month and year. Each is stored as given with no
 * range check, so 31 in a 30-day month is kept unchanged.
 */
package com.lornerel.parent.common.valueobjects;

public class ToTempDateVO {
    private int ToTempDate;
    private int ToTempMonth;
    private int ToTempYear;

    public int getToTempDate() {
        return ToTempDate;
    }

    public void setToTempDate(int toTempDate) {
        ToTempDate = toTempDate;
    }

    public int getToTempMonth() {
        return ToTempMonth;
    }

    public void setToTempMonth(int toTempMonth) {
        ToTempMonth = toTempMonth;
    }

    public int getToTempYear() {
        return ToTempYear;
    }

    public void setToTempYear(int toTempYear) {
        ToTempYear = toTempYear;
    }
}

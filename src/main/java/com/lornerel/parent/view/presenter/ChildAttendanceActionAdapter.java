/*
 * Carries an attendance option value and a row position. ChildAttendanceOptionAdapter posts one on
 * EventBus when a card is tapped on the current day.
 */
package com.lornerel.parent.view.presenter;

public class ChildAttendanceActionAdapter {
    private int attendanceOption;
    private int adapterPosition;

    public ChildAttendanceActionAdapter(int attendanceOption, int adapterPosition) {
        this.attendanceOption = attendanceOption;
        this.adapterPosition = adapterPosition;
    }

    public int getAttendanceOption() {
        return attendanceOption;
    }

    public void setAttendanceOption(int attendanceOption) {
        this.attendanceOption = attendanceOption;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }
}

package com.lornerel.parent.view.event;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Calendar;

/**
 * A date picked in the date picker, with the calendar set to it and the layout it was picked for.
 */
public class SelectedDateEvent {
    private int year;
    private int month;
    private int day;
    private Calendar c;
    private ConstraintLayout selectedLayout;

    public SelectedDateEvent(int year, int month, int day, Calendar c, ConstraintLayout selectedLayout) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.c = c;
        this.selectedLayout = selectedLayout;
    }

    public Calendar getC() {
        return c;
    }

    public ConstraintLayout getSelectedLayout() {
        return selectedLayout;
    }
}

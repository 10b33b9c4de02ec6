/*
 * Decorates calendar days for a material calendar view by drawing a background on the dates in a
 * fixed set, while today is always left undecorated. The calendar asks shouldDecorate for each day
 * and applies decorate's facade to the days that return true. isChildrenActivity chooses between
 * two background drawables.
 */
package com.lornerel.parent.view.presenter;

import android.content.Context;
import android.os.Build;

import com.lornerel.parent.R;
import com.lornerel.parent.utility.OParentUtility;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Collection;
import java.util.HashSet;

@SuppressWarnings("unused")
public class CalendarEventDecorator implements DayViewDecorator {

    private final HashSet<CalendarDay> dates;
    private final Context context;
    private int color;
    private boolean isChildrenActivity;

    public CalendarEventDecorator(int color, Collection<CalendarDay> dates, Context context, boolean isChildrenActivity) {
        this.color = color;
        // The collection is copied into a HashSet, so contains is a hash lookup and later changes
        // to the caller's collection have no effect. A null collection throws here.
        this.dates = new HashSet<>(dates);
        this.context = context;
        this.isChildrenActivity = isChildrenActivity;

    }

    /**
     * Leaves isChildrenActivity false, so this decorator always uses the calender drawable.
     */
    public CalendarEventDecorator(Collection<CalendarDay> dates, Context context) {
        this.dates = new HashSet<>(dates);
        this.context = context;
    }


    @Override
    public boolean shouldDecorate(CalendarDay day) {
        // Today is compared through the string forms from OParentUtility, so it is excluded even
        // when it is in the set.
        if (OParentUtility.calendarDateToString(day).equals(OParentUtility.getCurrentDate())) {
            return false;
        }

        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        if (isChildrenActivity) {
            // From API 21 the theme-aware getDrawable overload is used, and older versions fall
            // back to the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.calender_activity, context.getTheme()));
            } else {
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.calender_activity));
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.calender, context.getTheme()));
            } else {
                view.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.calender));
            }
        }

    }
}

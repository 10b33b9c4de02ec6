/*
 * Static helpers that parse, format and compare dates and times held as strings. Each call builds
 * its own SimpleDateFormat or Calendar. Most converters parse MM/dd/yyyy input and reformat it
 * into a display pattern. Server timestamps in yyyy-MM-dd HH:mm:ss are read as UTC, moved to the
 * device's default zone, and shown as clock times or labels such as Yesterday. Week, month and
 * year boundaries are derived from the current Calendar. Several checks compare a stored time with
 * the current clock, and dateValidation adds a remote-config day count to a date kept in shared
 * preferences.
 */
package com.lornerel.parent.utility;

import android.text.format.DateUtils;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class OParentDateUtility {
    public static final String DATE_TIME_24HRS_API = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String IN_12_HOURS_Format = "hh:mm aa";
    public static final String OUT_24_HOURS_Format = "HH:mm";
    public static final String IN_24_HOURS_FORMAT = "HH:mm:ss";
    public static final String HALFMONTH_DATE_YEAR = "MMM dd, yyyy";
    /**
     * The pattern keeps two spaces after the month name and a quoted literal space before the
     * year.
     */
    public static final String MONTH_DATE_YEAR = "MMMM  dd,' 'yyyy";
    public static final String FORMAT_TO = "MM/dd/yyyy";
    public static final String FORMAT_TO_DAY = "(EEE)";
    public static final String FORMAT_TO_A = "yyyy-MM-dd";
    public static final String FORMAT_TO_ADate = "MM/dd/yyyy";
    public static final String DATE_TIME_24HRS = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_MONTH_YEAR = "dd MMM yyyy";
    public static final String FORMAT_TO_DATESTRING = "EEEE, MMMM dd, yyyy";
    public static final long HOUR_MILLIS = 3600000L;
    public static final String DATE_MONTH_FORMAT = "dd MMM";
    public static final String DATE_MONTH = "dd MMMM";
    public static final String FORMAT2_TO = "MM-dd-yyyy";

    /**
     * A null date returns null rather than throwing; a null or blank zone falls back to the
     * default Calendar zone ID.
     */
    public static String formatDateToString(Date date, String format, String timeZoneString) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        if (timeZoneString == null || "".equalsIgnoreCase(timeZoneString.trim())) {
            timeZoneString = Calendar.getInstance().getTimeZone().getID();
        }
        sdf.setTimeZone(TimeZone.getTimeZone(timeZoneString));
        String dt = sdf.format(date);
        // Turns a lowercase marker such as "pm" into "PM", so 12-hour patterns show uppercase
        // markers.
        dt = dt.replace("am", "AM").replace("pm", "PM");
        return dt;
    }

    /**
     * Parses 12-hour text in the default locale and rewrites it on the 24-hour clock, e.g. "02:30
     * PM" becomes "14:30"; a parse failure is rethrown unchanged.
     */
    public static String convert24Hours(String date) throws java.text.ParseException {
        SimpleDateFormat inputFormat = new SimpleDateFormat(IN_12_HOURS_Format);
        SimpleDateFormat outputFormat = new SimpleDateFormat(OUT_24_HOURS_Format);
        try {
            return outputFormat.format(inputFormat.parse(date));
        } catch (java.text.ParseException e) {
            throw e;
        }
    }

    /**
     * Builds h:mm AM/PM text from a 0–23 hour. Hours are not padded but minutes are: (0, 5) gives
     * "12:05 AM", (12, 30) gives "12:30 PM" and (15, 7) gives "3:07 PM".
     */
    public static String updateTime(int hours, int mins) {
        String timeSet = "AM";
        if (hours > 12) {
            hours -= 12;
            timeSet = "PM";
        } else if (hours == 0) {
            hours += 12;
        } else if (hours == 12)
            timeSet = "PM";
        else
            timeSet = "AM";


        String minutes = "";
        if (mins < 10)
            minutes = "0" + mins;
        else
            minutes = String.valueOf(mins);

        // Append in a StringBuilder
        String aTime = new StringBuilder().append(hours).append(':')
                .append(minutes).append(" ").append(timeSet).toString();
        return aTime;
    }


    /**
     * Keeps the calendar day of date_ in the default zone and sets the time to hour:min:00.000.
     * Calendar is lenient by default, so hour 24 rolls into the next day.
     */
    public static Date getDateWithGivenTime(Date date_, int hour, int min) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date_);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, min);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * A null string yields today rather than an error. Non-null input must parse as MM/dd/yyyy,
     * and a ParseException is wrapped in a plain Exception.
     */
    public static Date getDateStringToDate(String date) throws Exception {
        SimpleDateFormat sdf;
        Date date1 = new Date();
        if (date != null) {
            sdf = new SimpleDateFormat("MM/dd/yyyy");

            try {
                date1 = sdf.parse(date);
            } catch (ParseException e) {
                throw new Exception(e.fillInStackTrace());
            }
        }
        date1 = getDateWithoutTime(date1);
        return date1;
    }

    /**
     * Zeroes the hour, minute and second fields in the default zone and keeps the calendar day.
     */
    public static Date getDateWithoutTime(Date date_) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date_);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        return cal.getTime();
    }


    /**
     * Month abbreviations are parsed in the default locale, and the result is also printed to
     * standard output.
     */
    public static String newformat(String monthYear) throws ParseException {

        Date dt;
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");
        SimpleDateFormat sdf_new = new SimpleDateFormat("MM/dd/yyyy");
        dt = sdf.parse(monthYear);
        System.out.println(sdf_new.format(dt));
        return sdf_new.format(dt);
    }


    public static String newDateFormat(String monthYear) throws ParseException {

        Date dt;
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat sdf_new = new SimpleDateFormat("MMM dd, yyyy");
        dt = sdf.parse(monthYear);
        System.out.println(sdf_new.format(dt));
        return sdf_new.format(dt);
    }

    /**
     * SimpleDateFormat is lenient by default, so an out-of-range field rolls over instead of
     * failing; month 13 becomes January of the next year.
     */
    public static String formattingDate(String monthYear,String fromPattern,String toPattern) throws ParseException {

        Date dt;
        SimpleDateFormat sdf = new SimpleDateFormat(fromPattern);
        SimpleDateFormat sdf_new = new SimpleDateFormat(toPattern);
        dt = sdf.parse(monthYear);
        return sdf_new.format(dt);
    }

    /**
     * Output uses the full month name in the default locale, with the day first.
     */
    public static String DateMonthFullView(String monthYear) throws ParseException {

        Date dt;
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat sdf_new = new SimpleDateFormat(DATE_MONTH);
        dt = sdf.parse(monthYear);
        System.out.println(sdf_new.format(dt));
        return sdf_new.format(dt);
    }

    /**
     * Same as DateMonthFullView but with the short month name and nothing printed.
     */
    public static String dateMonthView(String monthYear) throws ParseException {

        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat sdf_new = new SimpleDateFormat(DATE_MONTH_FORMAT);
        Date dt = sdf.parse(monthYear);
        return sdf_new.format(dt);
    }

    /**
     * Produces the same text as newDateFormat and getDateinWordFormat.
     */
    public static String DateMonthYearFullView(String monthYear) throws ParseException {

        Date dt;
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat sdf_new = new SimpleDateFormat("MMM dd, yyyy");
        dt = sdf.parse(monthYear);
        System.out.println(sdf_new.format(dt));
        return sdf_new.format(dt);
    }

    /**
     * @param date
     * @return Short day of the week in brackets
     * @throws ParseException
     */
    public static String DateToDayView(String date) throws ParseException {

        // Output pattern matches FORMAT_TO_DAY; the day name follows the default locale.
        Date dt;
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat sdf_new = new SimpleDateFormat("(EEE)");
        dt = sdf.parse(date);
        System.out.println(sdf_new.format(dt));
        return sdf_new.format(dt);
    }

    /**
     * @param date
     * @return Date in dd MMM yyyy format
     * @throws ParseException
     */
    public static String DATE_MONTH_YEAR(String date) throws ParseException {

        // Output pattern matches the DATE_MONTH_YEAR constant, which shares this method's name.
        Date dt;
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat sdf_new = new SimpleDateFormat("dd MMM yyyy");
        dt = sdf.parse(date);
        System.out.println(sdf_new.format(dt));
        return sdf_new.format(dt);
    }


    /**
     * @param dateFormat Date Format.
     * @param date
     * @return
     */
    public static boolean isSameDateFormat(String dateFormat, String date) {
        // Only checks that parse succeeds. parse(String) may stop before the end of the text and
        // is lenient, so trailing text or out-of-range fields still return true.
        boolean retVal = false;
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        try {
            sdf.parse(date);
            retVal = true;
        } catch (ParseException e) {
        }
        return retVal;
    }

    /**
     * @return the Monday of the present week
     */
    public static Date getCurrentWeekStartDate() {
        // Steps back at most six days from now; the time of day is kept, so the result is not
        // midnight.
        Calendar calendar = Calendar.getInstance();
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            calendar.add(Calendar.DATE, -1); // Substract 1 day until first day of week.
        }
        return calendar.getTime();
    }

    /**
     * Six single-day steps from that Monday reach the Sunday of the same week, still at the
     * current time of day.
     */
    public static Date getCurrentWeekEndDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getCurrentWeekStartDate());
        for (int i = 0; i < 6; i++) {
            calendar.add(Calendar.DATE, 1); // Add 1 day until end of week.
        }

        return calendar.getTime();
    }


    /**
     * Keeps the time of day and moves only the day field to the month's actual first day.
     */
    public static Date getFirstDateOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /**
     * getActualMaximum follows the month and leap year, so the day is 28, 29, 30 or 31.
     */
    public static Date getLastDateOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /**
     * Fields are resolved together at getTime, so the order of the two set calls does not matter.
     * The result is January 1 of the current year in MM/dd/yyyy.
     */
    public static String getFirstDateOfYear() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_TO);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.set(Calendar.DATE, 1);    // first date of the year
        calendar1.set(Calendar.MONTH, 0);
        return sdf.format(calendar1.getTime());
    }

    /**
     * Day 31 and month 11 are resolved together at getTime, so a shorter current month never
     * causes a rollover before December is set.
     */
    public static String getLastDateOfYear() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_TO);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(Calendar.DATE, 31);    // last date of the year
        calendar2.set(Calendar.MONTH, 11);
        return sdf.format(calendar2.getTime());
    }

    public static String firstDayOfLastWeek() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_TO);
        Date sDate = new Date();


        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sDate);

        // The step depends on the locale's first weekday. With Sunday as first (1) and today
        // Wednesday (4), it is -(4-1)-6 = -9 days, which lands on the Monday of the previous week.
        calendar.add(Calendar.DATE, (-(calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek())) - 6);
        return sdf.format(calendar.getTime());
    }


    public static String lastDayOfLastWeek() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_TO);
        Date sDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sDate);

        int weekday = calendar.get(Calendar.DAY_OF_WEEK);
        int days = calendar.getFirstDayOfWeek();

        // Adding 7 before the modulo keeps the count non-negative. With Sunday first and today
        // Wednesday, (4-1+7)%7 = 3, and stepping back 4 days reaches the previous Saturday.
        calendar.add(Calendar.DATE, -((weekday - days + 7) % 7) - 1);
        return sdf.format(calendar.getTime());
    }

    /**
     * The month step clamps the day to fit, for example from the 31st into a 30-day month. Day 1
     * is set afterwards, so the clamping has no effect on the result.
     */
    public static String getFirstDateOfLastMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_TO);
        Calendar aCalendar = Calendar.getInstance();
// set DATE to the first of the month
        aCalendar.add(Calendar.MONTH, -1);
        aCalendar.set(Calendar.DATE, 1);

        return sdf.format(aCalendar.getTime());

    }

    public static String getLastDateOfLastMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_TO);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        // The maximum is read after the month step, so it reflects the previous month's length,
        // e.g. 29 for a leap-year February.
        int actualMaximum = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, actualMaximum);
        return sdf.format(calendar.getTime());
    }

    public static String getPreviousYearStartDate() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_TO);
        Calendar calendar = Calendar.getInstance();
        // The year step runs first, so the January 1 set next belongs to last year.
        calendar.add(Calendar.YEAR, -1);
        calendar.set(Calendar.DATE, 1);    // first date of the year
        calendar.set(Calendar.MONTH, 0);
        return sdf.format(calendar.getTime());

    }

    public static String getPreviousYearEndDate() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_TO);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -1);
        // Day 31 and month 11 are applied together at getTime, giving December 31 of the previous
        // year.
        calendar.set(Calendar.DATE, 31);
        calendar.set(Calendar.MONTH, 11);
        return sdf.format(calendar.getTime());
    }

    /**
     * @param month
     * @return format of month with 0
     */
    public static String formatMonth(int month) {
        // Pads only values below 10, so 3 becomes "03" and 12 stays "12".
        return (month < 10) ? "0" + month : String.valueOf(month);
    }

    /**
     * @param day
     * @return format of day
     */
    public static String formatDay(int day) {
        return (day < 10) ? "0" + day : String.valueOf(day);
    }

    /**
     * @return current date in yyyy-MM-dd format
     */
    public static String getCurrentDate() {
        // Today in the default zone, e.g. 2024-03-05; getCurrentDateMatchEndDate and
        // getMedicationCurrentDate return MM/dd/yyyy instead.
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_TO_A);
        Date currentDate = new Date();
        String currentDateString = sdf.format(currentDate);
        return currentDateString;
    }

    /***
     * @return current date time to match end date compare to mm/dd/yyyy format
     */
    public static String getCurrentDateMatchEndDate() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_TO);
        Date currentDate = new Date();
        String currentDateString = sdf.format(currentDate);
        return currentDateString;
    }


    /***
     * @return current date time to match end date compare to mm/dd/yyyy format
     */
    public static String getMedicationCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_TO);
        Date currentDate = new Date();
        String currentDateString = sdf.format(currentDate);
        return currentDateString;
    }

    /**
     * @param date parameter contains the date.
     * @return day of month, eg. 09.
     */
    public static String getDateInString(String date) {
        // A null argument makes getDateStringToDate fall back to today, so today's zero-padded day
        // of month is returned.
        Date date_d = null;
        try {
            date_d = getDateStringToDate(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        return sdf.format(date_d);
    }

    /**
     * @param date parameter contains the date.
     * @return Month, eg. Sep month -->SEP.
     */
    public static String getMonthInString(String date) {
        Date date_d = null;
        try {
            date_d = getDateStringToDate(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fixed uppercase English abbreviations, independent of locale.
        String[] monthOfYear =
                {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};

        Calendar cal = Calendar.getInstance();
        cal.setTime(date_d);
        // Calendar.MONTH is zero-based, so it indexes the array directly: month 0 maps to JAN.
        int month = cal.get(Calendar.MONTH);
        return monthOfYear[month];
    }

    /**
     * @param inDate date in string passed as parameter
     * @return true or false if the date in string is valid or not
     */
    public static boolean isValidDate(String inDate) {
        // Uses the same lenient prefix parse as isSameDateFormat, so day 30 of February rolls into
        // March and still counts as valid.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        try {
            sdf.parse(inDate);
        } catch (ParseException pe) {
            return false;
        }
        return true;
    }

    public static boolean isSameDate(String dateToBeCompared, String secondDate) throws ParseException {
        Date date1;
        Date date2;


        // Both dates are parsed and then formatted back, so inputs that resolve to the same day
        // compare equal even if their padding differs, such as "3/5" and "03/05" in the same year.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        date1 = sdf.parse(dateToBeCompared);
        date2 = sdf.parse(secondDate);
        return sdf.format(date1).equals(sdf.format(date2));
    }

    public static String getDateinWordFormat(String monthYear) throws ParseException {

        Date dt;
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat sdf_new = new SimpleDateFormat("MMM dd, yyyy");
        dt = sdf.parse(monthYear);
        System.out.println(sdf_new.format(dt));
        return sdf_new.format(dt);
    }

    public static String getCurrentTime() {
        // Unlike most 12-hour helpers here, the AM/PM marker is not forced to uppercase.
        SimpleDateFormat sdf = new SimpleDateFormat(IN_12_HOURS_Format);
        return sdf.format(new Date());
    }

    public static String serverDateToDisplayWithTimeZone(String serverDate) {
        // serverDate is read as UTC and written back in the default zone with the same pattern.
        // serverDateToDisplay then parses that local text as a 12-hour time, so 14:30 UTC in a
        // UTC+5:30 zone becomes "08:00 PM".
        SimpleDateFormat df_utc = new SimpleDateFormat(DATE_TIME_24HRS, Locale.ENGLISH);
        df_utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        String localDate ;
        try {
            Date utcDate = df_utc.parse(serverDate);
            df_utc.setTimeZone(TimeZone.getDefault());
            localDate = df_utc.format(utcDate);
            return serverDateToDisplay(localDate, IN_12_HOURS_Format);
        } catch (ParseException e) {
            // This failure text has an uppercase D, while serverDateToDisplay falls back to
            // "Invalid date".
            localDate = "Invalid Date";
            e.printStackTrace();
        }
        return localDate;
    }

    public static String serverDateToDisplay(String serverDate, String format) {
        // Parses and formats in the default zone with no UTC conversion.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_24HRS);
        SimpleDateFormat targetFomrat = new SimpleDateFormat(format);
        String displayDate = "Invalid date";
        try {
            Date date = sdf.parse(serverDate);
            displayDate = targetFomrat.format(date);
        } catch (ParseException e) {
        }
        return displayDate;
    }

    public static String getTimeFromDateTime(String serverDate) {
        // Starting from now means that unparseable input yields the current time instead of
        // throwing.
        Date date = new Date();
        SimpleDateFormat df_utc = new SimpleDateFormat(DATE_TIME_24HRS, Locale.ENGLISH);
        df_utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            date = df_utc.parse(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String localDate = df_utc.format(date);
        SimpleDateFormat sdf = new SimpleDateFormat(IN_12_HOURS_Format);
        // The UTC instant is formatted by a default-zone formatter, so the clock time shown is
        // local.
        localDate = sdf.format(date);
        localDate = localDate.replace("am", "AM").replace("pm", "PM");
        return localDate;
    }

    /**
     * Return relative text from for message time item..
     *
     * @param serverDate Last updated date.
     * @return Relative text from last updated date .
     */
    public static String getRelativeTime(String serverDate) {
        String localDate;
        SimpleDateFormat df_utc = new SimpleDateFormat(DATE_TIME_24HRS, Locale.ENGLISH);
        SimpleDateFormat df_utc2 = new SimpleDateFormat(FORMAT_TO_A, Locale.ENGLISH);
        df_utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        df_utc2.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // The same string is parsed twice in UTC: once in full for the instant, and once by
            // its yyyy-MM-dd prefix for midnight of its UTC day.
            Date utcDate = df_utc.parse(serverDate);
            Date utcDate2 = df_utc2.parse(serverDate);
            df_utc.setTimeZone(TimeZone.getDefault());
            localDate = df_utc.format(utcDate);
            long timeStamp = getDateInMillis(localDate, DATE_TIME_24HRS);
            long now = System.currentTimeMillis();
            long diff = now - timeStamp;
            // Formatting now and parsing it back drops the time, giving midnight UTC of today's
            // UTC date, so the two days compare exactly.
            Date date2 = df_utc2.parse(df_utc2.format(new Date()));
            // Day matching uses UTC days, not local ones. The same day shows a local 12-hour time,
            // a day exactly one day earlier shows Yesterday, and anything else shows MM/dd/yyyy.
            if (utcDate2.compareTo(date2) == 0) {
                SimpleDateFormat sdf = new SimpleDateFormat(IN_12_HOURS_Format);
                localDate = sdf.format(utcDate);
                localDate = localDate.replace("am", "AM").replace("pm", "PM");
            } else if (date2.getTime() - utcDate2.getTime() == DateUtils.DAY_IN_MILLIS) {
                localDate = "Yesterday";
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_TO);
                localDate = sdf.format(utcDate);
            }
            return localDate;
        } catch (Exception e) {
            localDate = "Invalid Date";
        }
        return localDate;
    }

    /**
     * @param dateString
     * @param format
     * @return time in millis, or 0 if the date cannot be parsed
     */
    public static long getDateInMillis(String dateString, String format) {
        // The text is read in the default zone. Callers pass time already rendered locally, so the
        // millis match the original instant.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            return 0;
        }
        return date.getTime();
    }

    public static String getDetailedRelativeTime(String serverDate, boolean shortMode) {
        String localDate;
        SimpleDateFormat df_utc = new SimpleDateFormat(DATE_TIME_24HRS, Locale.ENGLISH);
        SimpleDateFormat df_utc2 = new SimpleDateFormat(FORMAT_TO_A, Locale.ENGLISH);
        df_utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        df_utc2.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date utcDate = df_utc.parse(serverDate);
            df_utc.setTimeZone(TimeZone.getDefault());
            localDate = df_utc.format(utcDate);
            // Rendering in the default zone and parsing back locally recovers the instant of
            // utcDate as epoch millis for the day checks.
            long timeStamp = getDateInMillis(localDate, DATE_TIME_24HRS);
            long today = System.currentTimeMillis();
            Calendar now = Calendar.getInstance();
            now.setTimeInMillis(today);
            Calendar timeDate = Calendar.getInstance();
            timeDate.setTimeInMillis(timeStamp);
            Calendar yesterTime = Calendar.getInstance();
            yesterTime.add(Calendar.DAY_OF_YEAR, -1);
            if (shortMode) {
                if (DateUtils.isToday(timeStamp)) {
                    localDate = "Today";
                } else if (yesterTime.get(Calendar.YEAR) == timeDate.get(Calendar.YEAR) && yesterTime.get(Calendar.DAY_OF_YEAR) == timeDate.get(Calendar.DAY_OF_YEAR)) {
                    localDate = "Yesterday";
                } else if (now.get(Calendar.WEEK_OF_YEAR) == timeDate.get(Calendar.WEEK_OF_YEAR) && Math.abs(today - timeStamp) < DateUtils.WEEK_IN_MILLIS) {
                    SimpleDateFormat sdf = new SimpleDateFormat("EEE");
                    localDate = sdf.format(utcDate);
                    localDate = localDate.replace("am", "AM").replace("pm", "PM");
                } else {
                    SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, yyyy");
                    localDate = sdf.format(utcDate);
                    localDate = localDate.replace("am", "AM").replace("pm", "PM");
                }
            } else {
                // When shortMode is false, only the local 12-hour clock time is returned, whatever
                // the day.
                SimpleDateFormat sdf = new SimpleDateFormat(IN_12_HOURS_Format);
                localDate = sdf.format(utcDate);
                localDate = localDate.replace("am", "AM").replace("pm", "PM");
            }
            return localDate;
        } catch (Exception e) {
            localDate = "Invalid Date";
        }
        return localDate;
    }


    /**
     * Returns current month name and date
     *
     * @return current day month
     */
    public static String getCurrentDayMonth() {
        SimpleDateFormat df = new SimpleDateFormat(DATE_MONTH);
        Date currentDate = new Date();
        return df.format(currentDate);
    }

    /**
     * Returns previous date comparing with current date
     *
     * @return previous date comparing with current date
     */
    public static String getPrevDay() {
        // Calendar.add crosses month boundaries, so on the 1st this returns the last day of the
        // previous month.
        DateFormat dateFormat = new SimpleDateFormat(DATE_MONTH);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * @return current time in string.
     */
    public static String getCurrentTime24HrsAPI() {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_24HRS_API);
        Date currentDate = new Date();
        String currentDateString = sdf.format(currentDate);
        return currentDateString;
    }

    /**
     * @return display name of the default time zone
     */
    public static String getTimeZone() {
        // Returns the long display name of the zone in the default locale, not its ID.
        return TimeZone.getDefault().getDisplayName();
    }

    /**
     * @return 24 hours format  time
     */

    public static String getTwentyFourHoursTimeFormat() {
        SimpleDateFormat sdf = new SimpleDateFormat(IN_24_HOURS_FORMAT);
        String currentDateString = sdf.format(new Date());
        return currentDateString;
    }

    public static String getCurrentTime24Hrs() {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_24HRS);
        String currentDateString = sdf.format(new Date());
        return currentDateString;
    }

    /**
     * @param clockStartTime clock start time
     *
     * @return true if the current time is within 30 minutes before or after the clock start time
     */
    public static boolean checkCurrentTimeIsBetween30MinsGraceTimeFromCenterStartTime(String clockStartTime) {
        // Parsing only HH:mm:ss puts both times on the same base day, so only the clock time
        // matters and the window does not wrap past midnight.
        SimpleDateFormat sdf = new SimpleDateFormat(IN_24_HOURS_FORMAT);
        Date CurrentTime = null;
        Date ClockStartTime = null;
        try {
            ClockStartTime = sdf.parse(clockStartTime);
            CurrentTime = sdf.parse(getTwentyFourHoursTimeFormat());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Long division truncates toward zero, so difference_time is 0 for any gap under an hour
        // in either direction. The minute remainder keeps its sign: 20 minutes ahead gives 20, 45
        // minutes past gives -45.
        long difference = ClockStartTime.getTime() - CurrentTime.getTime();
        long difference_time = difference / (60 * 60 * 1000);
        difference = difference / (60 * 1000) % 60;
        boolean isCurrentTimeIsBetweenClockStartTime = false;
        // True when the start is 0 to 30 whole minutes ahead or up to 30 minutes past. Seconds are
        // dropped, so 30 min 59 s ahead still passes. Start 09:00 with now 08:40 gives true; now
        // 09:45 gives false.
        if (difference_time == 0) {
            if (difference > 0) {
                if (difference <= 30) {
                    isCurrentTimeIsBetweenClockStartTime = true;
                } else {
                    isCurrentTimeIsBetweenClockStartTime = false;
                }
            } else if (difference >= -30) {
                isCurrentTimeIsBetweenClockStartTime = true;
            } else {
                isCurrentTimeIsBetweenClockStartTime = false;
            }
        }
        return isCurrentTimeIsBetweenClockStartTime;
    }

    /**
     * @param signedInTime signed-in time
     *
     * @return true if the signed-in time is today and at least 4 hours before the current time
     */
    public static boolean checkCurrentTimeIsBetween4HoursFromSignedInTime(String signedInTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_TIME_24HRS);
        SimpleDateFormat sdf2 = new SimpleDateFormat(FORMAT_TO_A);
        Date SignedInTime = null;
        Date CurrentDate = null;
        Date SignedInDate = null;
        Date CurrentTime = null;
        boolean checkHours;

        try {
            // Needs yyyy-MM-dd HH:mm:ss, e.g. 2024-03-05 08:15:00.
            SignedInTime = sdf.parse(signedInTime);
            CurrentTime = sdf.parse(getCurrentTime24Hrs());
            CurrentDate = sdf2.parse(getCurrentDate());
            // sdf2 reads only the yyyy-MM-dd prefix of the same string, giving the sign-in day at
            // midnight.
            SignedInDate = sdf2.parse(signedInTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Only a day strictly before today returns false here; a later day falls through to the
        // hour check.
        if (SignedInDate.before(CurrentDate)) {
            checkHours = false;
        } else {
            long total_secs = (CurrentTime.getTime() - SignedInTime.getTime());
            // Whole hours are truncated, so a sign-in at 08:15 gives 3 at 12:14 (false) and 4 at
            // 12:15 (true). A future sign-in gives a negative count and false.
            int hours = (int) (total_secs / (1000 * 60 * 60));
            if (hours >= 4) {
                checkHours = true;
            } else {
                checkHours = false;
            }
        }
        return checkHours;
    }

    /**
     * @param signedInTime signed-in time
     *
     * @return true if the signed-in date is before the current date
     */
    public static boolean checkDateBeforeDay(String signedInTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_TO_A);
        Date CurrentTime = null;
        Date SignedTime = null;


        try {
            SignedTime = sdf.parse(signedInTime);
            // Both strings are parsed by their yyyy-MM-dd prefix, so times are dropped and a
            // sign-in earlier today is not before today's midnight.
            CurrentTime = sdf.parse(getCurrentTime24Hrs());

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }

        return SignedTime.before(CurrentTime);
    }

    /**
     * @param clockEndTime, Center end time
     *
     * @return false if the current time is more than 30 minutes past the center end time, otherwise true
     */
    public static boolean checkCenterEndTimeAfter30MinsFromCurrentTime(String clockEndTime) {
        SimpleDateFormat sdf = new SimpleDateFormat(IN_24_HOURS_FORMAT);
        Date CurrentTime = null;
        Date ClockEndTime = null;
        try {
            ClockEndTime = sdf.parse(clockEndTime);
            CurrentTime = sdf.parse(getTwentyFourHoursTimeFormat());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        long difference = ClockEndTime.getTime() - CurrentTime.getTime();
        long difference_time = difference / (60 * 60 * 1000);
        difference = difference / (60 * 1000) % 60;

        boolean isCurrentTimeAfter30MinsFromCenterEndTime;
        // A positive whole-hour part means at least an hour before the end, and a negative one
        // means at least an hour past it; only gaps under an hour reach the minute test. With end
        // 18:00, now 18:25 gives -25 and true, now 18:40 gives -40 and false, and 19:05 gives
        // false via the hour part.
        if (difference_time > 0) {
            isCurrentTimeAfter30MinsFromCenterEndTime = true;
        } else if (difference_time < 0) {
            isCurrentTimeAfter30MinsFromCenterEndTime = false;
        } else {
            if (difference > 0) {
                if (difference >= 60) {
                    isCurrentTimeAfter30MinsFromCenterEndTime = false;
                } else {
                    isCurrentTimeAfter30MinsFromCenterEndTime = true;
                }
            } else if (difference < -30) {
                isCurrentTimeAfter30MinsFromCenterEndTime = false;
            } else {
                isCurrentTimeAfter30MinsFromCenterEndTime = true;
            }
        }
        return isCurrentTimeAfter30MinsFromCenterEndTime;
    }

    /**
     * @param startTime start time
     * @param minsToAdd minutes to add to startTime
     *
     * @return true if startTime plus minsToAdd is before the current time, or if startTime cannot be parsed.
     */
    public static boolean getStartTimeIsBeforeCurrentTime(String startTime, int minsToAdd) {
        SimpleDateFormat df = new SimpleDateFormat(DATE_TIME_24HRS);
        try {
            // Both times are read in the default zone with the seconds pattern.
            Date startDate = df.parse(startTime);
            Calendar cal = Calendar.getInstance();
            cal.setTime(startDate);
            cal.add(Calendar.MINUTE, minsToAdd);

            // The current time is written with milliseconds but parsed with the seconds pattern;
            // parse stops at the seconds, so milliseconds are dropped.
            Date cTime = df.parse(OParentDateUtility.getCurrentTime24HrsAPI());

            // E.g. a start of 10:00:00 plus 15 minutes is before 10:20:00, which returns true.
            return cal.getTime().before(cTime);
        } catch (Exception e) {
            return true;
        }
    }

    public static boolean dateValidation() {
        // The stored value is expected as MM/dd/yyyy; without it the method returns false.
        if (OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("APP_UPDATE_POPUP_LAST_DISPLAYED_DATE") != null) {
            String[] lastDisplayDate = OParentSharedPreferenceManager.getInstance().getSharedPreferences().getString("APP_UPDATE_POPUP_LAST_DISPLAYED_DATE").split("/");
            Calendar currentDateCalendar = Calendar.getInstance();

            Calendar previousDateCalendar = Calendar.getInstance();
            // After splitting on "/", index 2 is the year, index 0 the month and index 1 the day;
            // any time of day stays as now.
            previousDateCalendar.set(Calendar.YEAR, Integer.parseInt(lastDisplayDate[2]));
            previousDateCalendar.set(Calendar.MONTH, Integer.parseInt(lastDisplayDate[0]) - 1);// zero based month
            previousDateCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(lastDisplayDate[1]));
            // The remote-config double is truncated to whole days, so 2.9 adds 2.
            previousDateCalendar.add(Calendar.DATE, (int) FirebaseRemoteConfig.getInstance().getDouble("update_frequency"));

            // True while the stored date plus the interval is still in the future. A stored day D
            // with frequency 3 returns true until the current time reaches D+3 at the same time of
            // day.
            return previousDateCalendar.after(currentDateCalendar);
        } else {
            return false;
        }
    }
}

package com.cysanex.mobile.android.framework.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Static helpers that compare calendar days in an explicit TimeZone. The same two instants can
 * give different answers in different zones.
 */
public class DateUtil {

    /**
     * This is 24 * 60 * 60 * 1000. A calendar day across a DST change lasts 23 or 25 hours, so
     * adding this does not always reach the next midnight.
     */
    public static final long ONE_DAY_MS = 86400000L;

    public static final String NICE_OUTPUT_FORMAT = "EEEE dd MMMM";
    /**
     * The format is fixed width with the largest unit first, so plain string order matches date
     * order, e.g. "201403051230" < "201403060900".
     */
    public static final String LEXICAL_COMPARE_FORMAT = "yyyyMMddHHmm";

    // Prevent instantiation
    private DateUtil() {
    }
    
    public static TimeZone getTimeZoneForFrance() {
        return TimeZone.getTimeZone("Europe/Paris");
    }

    /**
     * Returns true if first argument date is considered the same day as today
     * 
     * @param day The day
     * @param timeZone The time zone at which to compare both dates
     * @return true if this day if Today, false otherwise
     */
    public static boolean isToday(Date day, TimeZone timeZone) {

        // This calendar holds the current instant. Both calendars are read in the same zone, so a
        // time near midnight is judged by that zone's day.
        GregorianCalendar gcToday = new GregorianCalendar(timeZone);
        GregorianCalendar gcDay = new GregorianCalendar(timeZone);

        gcDay.setTime(day);

        // Day of year repeats every year, so the year must match too.
        return (gcToday.get(Calendar.DAY_OF_YEAR) == gcDay.get(Calendar.DAY_OF_YEAR))
                && (gcToday.get(Calendar.YEAR) == gcDay.get(Calendar.YEAR));

    }

    /**
     * Returns true is dayA is a day strictly anterior to dayB
     * 
     * @param dayA The first day
     * @param dayB The second day
     * @param timeZone The time zone at which to compare both dates.
     * @return true if dayA is a day strictly anterior to dayB
     */
    public static boolean isDayBeforeDay(Date dayA, Date dayB, TimeZone timeZone) {
        GregorianCalendar gcDayA = new GregorianCalendar(timeZone);
        GregorianCalendar gcDayB = new GregorianCalendar(timeZone);

        gcDayA.setTime(dayA);
        gcDayB.setTime(dayB);

        int yearA = gcDayA.get(Calendar.YEAR);
        int yearB = gcDayB.get(Calendar.YEAR);
        int dayOfYearA = gcDayA.get(Calendar.DAY_OF_YEAR);
        int dayOfYearB = gcDayB.get(Calendar.DAY_OF_YEAR);

        // The year is compared first, then the day of year. For example, Dec 31 (day 365) of one
        // year is before Jan 1 (day 1) of the next.
        return (yearA < yearB) || (yearA == yearB && dayOfYearA < dayOfYearB);

    }

    /**
     * Return true is dayA is the same day as dayB
     * 
     * @param dayA
     * @param dayB
     * @param timeZone The time zone at which to compare both dates.
     * @return true is dayA is the same day as dayB, false otherwise
     */
    public static boolean isSameDay(Date dayA, Date dayB, TimeZone timeZone) {

        GregorianCalendar gcDayA = new GregorianCalendar(timeZone);
        GregorianCalendar gcDayB = new GregorianCalendar(timeZone);

        gcDayA.setTime(dayA);
        gcDayB.setTime(dayB);

        int yearA = gcDayA.get(Calendar.YEAR);
        int yearB = gcDayB.get(Calendar.YEAR);
        int dayOfYearA = gcDayA.get(Calendar.DAY_OF_YEAR);
        int dayOfYearB = gcDayB.get(Calendar.DAY_OF_YEAR);

        return (yearA == yearB) && (dayOfYearA == dayOfYearB);

    }

    /**
     * Convert date from a format to an other one.
     * 
     * @param date String date to converter
     * @param fromFormat the current date format
     * @param toFormat the new date format
     * @return the new date format
     * @throws ParseException parse error exception
     */
    public static String fromFormatToFormat(String date, String fromFormat, String toFormat) throws ParseException {
        String newDate = null;
        // Both formats use the default locale and time zone, so the time of day survives the round
        // trip. Text after the part that matches fromFormat is ignored, and ParseException is
        // thrown only when the start does not match.
        SimpleDateFormat sdf = new SimpleDateFormat(toFormat);
        Date date1 = new SimpleDateFormat(fromFormat).parse(date);
        newDate = sdf.format(date1);
        return newDate;
    }

    /**
     * Returns the date that would be obtained by adding <code>offset</code> to <code>dateTime</code>'s day.
     * 
     * @param dateTime Original date.
     * @param offset Offset in number of milliseconds to advance. Note that lower resolution is possible. For instance, if advancing one hour while dst shift occurs will lead to
     *            the same day being returned.
     * @param timeZone the TimeZone used during the date update.
     * @return a Date representing the final date.
     */
    public static Date dateAtOffset(Date dateTime, long offset, TimeZone timeZone) {
        GregorianCalendar calendar = new GregorianCalendar(timeZone);
        calendar.setTime(dateTime);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // clear() resets every field, including milliseconds, that set(...) below leaves
        // untouched, so the result is exactly midnight.
        calendar.clear();
        calendar.set(year, month, day, 0, 0, 0);

        // The offset is added in raw milliseconds from midnight. For example, ONE_DAY_MS on the
        // 25-hour DST-end day lands at 23:00 the same day.
        return new Date(calendar.getTimeInMillis() + offset);
    }
}

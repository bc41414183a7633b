package com.cysanex.mobile.mealplanner.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the meal planner service: days as "yyyy-MM-dd", and days taken at midnight.
 */
public final class MealPlannerDateUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private MealPlannerDateUtils() {
    }

    public static String formatDateRequest(Date date) {
        return date == null ? null : new SimpleDateFormat(DATE_PATTERN, Locale.FRANCE).format(date);
    }

    /**
     * The day of the text given (the service may follow it with a time), or null when it is no date.
     */
    public static Date parseDateResponse(String date) {
        if (date == null || date.length() < DATE_PATTERN.length()) {
            return null;
        }
        try {
            return new SimpleDateFormat(DATE_PATTERN, Locale.FRANCE).parse(date.substring(0, DATE_PATTERN.length()));
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date setDateAtMidnight(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }
}

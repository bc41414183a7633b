/*
 * Holds two shared day/month/year date formats: a Joda-Time formatter and a java.text formatter
 * fixed to the French locale.
 */
package com.cysanex.carrefouretmoi.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * @use to manage the date objects
 */
public class AppDateUtil {

    //    dd/MM/yyyy
    public static final DateTimeFormatter TIME_FORMATTER_DD_MM_YYYY = DateTimeFormat
            .forPattern("dd/MM/yyyy");
    public static final DateFormat SIMPLE_DATE_FORMATTER_DD_MM_YYYY = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);

}

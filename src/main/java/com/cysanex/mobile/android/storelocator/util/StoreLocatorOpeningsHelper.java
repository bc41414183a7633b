package com.cysanex.mobile.android.storelocator.util;

import com.cysanex.mobile.android.framework.util.DateUtil;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;
import com.cysanex.mobile.android.storelocator.util.StoreLocatorOpeningsHelper.DayByDayOpeningInfo.DayInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility to analysis Store Locator openings data
 */
public class StoreLocatorOpeningsHelper {

    /**
     * Only static members and nested types are used, so no instance is ever created.
     */
    private StoreLocatorOpeningsHelper() {

    }

    /**
     * Status that gives the {@link #opened} boolean and the next event date, 
     * it can be the closing if the store is currently opened
     * or the opening time if the store is closed
     */
    public static class OpeningStatus {
        /** Is the store opened */
        private boolean opened;
        /** The next opening or closing  if the store is opened*/
        private Date nextEvent;

        /** Constructs the  OpeningStatus from the given data */
        public OpeningStatus(boolean opened, Date nextEvent) {
            this.opened = opened;
            this.nextEvent = nextEvent;
        }

        /** Constructs the OpeningStatus computing nextEvent with the given date and hour offset */
        public OpeningStatus(boolean opened, Date date, long hourOffset) {
            this.opened = opened;
            // The offset is applied to the calendar day of date in the France time zone, e.g. an
            // offset of 46800000 gives 13:00 that day.
            this.nextEvent = DateUtil.dateAtOffset(date, hourOffset, DateUtil.getTimeZoneForFrance());
        }

        /** Is the store opened */
        public boolean isOpened() {
            return opened;
        }

        /** The next opening or closing  if the store is opened*/
        public Date getNextEvent() {
            return nextEvent;
        }
    }

    /**
     * Gets the list of available exceptional date infos of the given date
     * @return null if there no exceptionalDateInfo available for this date, else an exceptionalDateInfo list
     */
    private static List<ExceptionalDateInfo> getExceptionalDateInfosOfDate(
            Date date, List<ExceptionalDateInfo> exceptionalDateInfos) {
        // An empty match list is turned into null below, so callers only test for null.
        List<ExceptionalDateInfo> result = null;
        if(exceptionalDateInfos != null) {
            result = new ArrayList<>();
            for(ExceptionalDateInfo exceptionalDateInfo : exceptionalDateInfos) {
                if(DateUtil.isSameDay(date, exceptionalDateInfo.getFromDate(), DateUtil.getTimeZoneForFrance())) {
                    result.add(exceptionalDateInfo);
                }
            }
        }
        if(result == null || result.isEmpty()) {
            result = null;
        }
        return result;
    }

    /**
     * Gets the nearest exceptional info available after the given date
     *
     * @return the next nearest ExceptionalDateInfo, or null if there is none
     */
    public static ExceptionalDateInfo getNearestExceptionalDateInfoAfterDate(
            Date startingDate, List<ExceptionalDateInfo> exceptionalDateInfos) {
        ExceptionalDateInfo result = null;
        if(exceptionalDateInfos != null) {
            for(ExceptionalDateInfo exceptionalDateInfo : exceptionalDateInfos) {
                // Only entries on a later calendar day than startingDate count; same-day entries
                // are ignored.
                if(DateUtil.isDayBeforeDay(startingDate, exceptionalDateInfo.getFromDate(), DateUtil.getTimeZoneForFrance())) {
                    // When result is still null the first test returns true and short-circuits, so
                    // the second test never dereferences a null result.
                    if( dateIsDayBeforeActualResult(exceptionalDateInfo, result)
                            || dateIsHourBeforeActualResult(exceptionalDateInfo, result) ) {
                        result = exceptionalDateInfo;
                    }
                }
            }
        }
        return result;
    }

    private static boolean dateIsDayBeforeActualResult(ExceptionalDateInfo exceptionalDateInfo, ExceptionalDateInfo result) {
        return result == null
                || DateUtil.isDayBeforeDay(exceptionalDateInfo.getFromDate(), result.getFromDate(), DateUtil.getTimeZoneForFrance());
    }

    private static boolean dateIsHourBeforeActualResult(ExceptionalDateInfo exceptionalDateInfo, ExceptionalDateInfo result) {
        // On the same day, a later entry replaces the current one only if both are openings and it
        // starts earlier; a closing never displaces a same-day entry.
        return DateUtil.isSameDay(exceptionalDateInfo.getFromDate(), result.getFromDate(), DateUtil.getTimeZoneForFrance())
                && result.isOpening() && exceptionalDateInfo.isOpening()
                && exceptionalDateInfo.getFromDate().getTime() < result.getFromDate().getTime();
    }

    /**
     * Gets the nearest exceptional opening after the given date
     *
     * @return null if there is not any exceptional opening after this date,
     * else the next nearest exceptional opening from the given date
     */
    public static ExceptionalDateInfo getNearestExceptionalOpening(
            Date startingDate, List<ExceptionalDateInfo> exceptionalDateInfos) {
        ExceptionalDateInfo result = null;
        if(exceptionalDateInfos != null) {
            for(ExceptionalDateInfo exceptionalDateInfo : exceptionalDateInfos) {
                // Only openings starting strictly after startingDate are kept, and the earliest
                // fromDate wins.
                if(exceptionalDateInfo.isOpening()
                        && exceptionalDateInfo.getFromDate().getTime() > startingDate.getTime()
                        && (result == null || exceptionalDateInfo.getFromDate().getTime() < result.getFromDate().getTime())) {
                    result = exceptionalDateInfo;
                }
            }
        }
        return result;
    }

    /**
     * Gives the OpeningStatus of a store at the given date
     */
    public static OpeningStatus getOpeningStatus(
            Date currentDate, DayByDayOpeningInfo openingInfo, List<ExceptionalDateInfo> exceptionalDateInfos) {
        OpeningStatus result;

        // Compute the day of the week and the hour of the given date
        SimpleDateFormat dateFormat = new SimpleDateFormat("EE", Locale.ENGLISH);
        dateFormat.setTimeZone(DateUtil.getTimeZoneForFrance());
        // English "EE" gives e.g. "Mon", whose first two letters match the codes in DAYS_OF_WEEK.
        String day = dateFormat.format(currentDate).substring(0,2);
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH'H'mm");
        hourFormat.setTimeZone(DateUtil.getTimeZoneForFrance());
        // Formats in the same pattern offsetOfHour parses, e.g. 14:05 becomes "14H05" and then
        // 50700000 ms.
        String hour = hourFormat.format(currentDate);
        long hourOffset = DayInfo.offsetOfHour(hour);

        List<ExceptionalDateInfo> exceptionalDateInfosOfTheDay = getExceptionalDateInfosOfDate(currentDate, exceptionalDateInfos);

        // Exceptional dates take precedence; the weekly schedule is only used when they yield no
        // status.
        result = getOpeningStatusIfTodayIsAnExceptionalDate(exceptionalDateInfosOfTheDay, currentDate, day, hourOffset, openingInfo, exceptionalDateInfos);

        if(result == null) {
            result = getOpeningStatusFromDayByDayOpeningInfo(currentDate, day, hourOffset, openingInfo, exceptionalDateInfos);
        }

        return result;
    }

    private static OpeningStatus getOpeningStatusIfTodayIsAnExceptionalDate(
            List<ExceptionalDateInfo> exceptionalDateInfosOfTheDay, Date currentDate, String day, long hourOffset,
            DayByDayOpeningInfo openingInfo, List<ExceptionalDateInfo> exceptionalDateInfos) {
        OpeningStatus result = null;
        if(exceptionalDateInfosOfTheDay != null) {
            for(ExceptionalDateInfo exceptionalDateInfo : exceptionalDateInfosOfTheDay) {
                // Any exceptional closing on this day makes the store closed now, whatever the
                // weekly hours say.
                if(! exceptionalDateInfo.isOpening()) {
                    result = getNextOpeningStatus(currentDate, day, hourOffset, openingInfo, exceptionalDateInfos);
                    break;
                }
                // Bounds are inclusive, so the store counts as open at exactly toDate. List order
                // matters: the loop stops at the first closing or covering opening.
                if(currentDate.getTime() >= exceptionalDateInfo.getFromDate().getTime()
                        && currentDate.getTime() <= exceptionalDateInfo.getToDate().getTime()) {
                    result = new OpeningStatus(true, exceptionalDateInfo.getToDate());
                    break;
                }
            }
        }
        return result;
    }

    private static OpeningStatus getOpeningStatusFromDayByDayOpeningInfo(
            Date currentDate, String day, long hourOffset, DayByDayOpeningInfo openingInfo,
            List<ExceptionalDateInfo> exceptionalDateInfos) {
        OpeningStatus result;
        DayInfo dayInfo = openingInfo.getDayInfo(day);
        // A non-null morning result ends the search, so the afternoon is only checked once the
        // morning slot has started and already ended.
        result = getOpeningStatusFromMorningInfo(dayInfo, currentDate, day, hourOffset, openingInfo, exceptionalDateInfos);
        if(result == null) {
            result = getOpeningStatusFromAfternoonInfo(dayInfo, currentDate, day, hourOffset, openingInfo, exceptionalDateInfos);
            result = (result != null) ? result : getNextOpeningStatus(currentDate, day, hourOffset, openingInfo, exceptionalDateInfos);
        }
        return result;
    }

    private static OpeningStatus getOpeningStatusFromMorningInfo(
            DayInfo dayInfo, Date currentDate, String day, long hourOffset, DayByDayOpeningInfo openingInfo,
            List<ExceptionalDateInfo> exceptionalDateInfos) {
        OpeningStatus result = null;
        // Returns null only when a morning slot exists, has started and has already ended; an
        // absent or not-yet-started morning goes straight to the next opening.
        if(dayInfo != null && dayInfo.morningStartOffset != -1 && dayInfo.morningEndOffset != -1
                && hourOffset >= dayInfo.morningStartOffset) {
            if (hourOffset <= dayInfo.morningEndOffset) {
                // Currently within the morning opening hours
                result = new OpeningStatus(true, currentDate, dayInfo.morningEndOffset);
            }
        } else {
            result = getNextOpeningStatus(currentDate, day, hourOffset, openingInfo, exceptionalDateInfos);
        }
        return result;
    }

    private static OpeningStatus getOpeningStatusFromAfternoonInfo(
            DayInfo dayInfo, Date currentDate, String day, long hourOffset, DayByDayOpeningInfo openingInfo,
            List<ExceptionalDateInfo> exceptionalDateInfos) {
        OpeningStatus result = null;
        // Returns null only when the afternoon has already ended; the caller then falls back to
        // the next opening.
        if(dayInfo.afternoonStartOffset != -1 && dayInfo.afternoonEndOffset != -1
                && hourOffset >= dayInfo.afternoonStartOffset) {
            if (hourOffset <= dayInfo.afternoonEndOffset) {
                // Currently within the afternoon opening hours
                result = new OpeningStatus(true, currentDate, dayInfo.afternoonEndOffset);
            }
        } else {
            result = getNextOpeningStatus(currentDate, day, hourOffset, openingInfo, exceptionalDateInfos);
        }
        return result;
    }

    /**
     * Get the next opening status of a store at a given date
     * @param dateTime The date of the status
     * @param day The day of the search (Mo, Tu, ...)
     * @param hourOffset The hour offset of the date in the given day
     * @param openingInfo the day by day opening info
     *
     * @return The next opening time, or a closed status without next event if no opening is found in the next 100 days
     */
    private static OpeningStatus getNextOpeningStatus(
            Date dateTime, String day, long hourOffset, DayByDayOpeningInfo openingInfo,
            List<ExceptionalDateInfo> exceptionalDateInfos) {
        OpeningStatus result;

        // the nearest exceptional opening from the given date (it can be null)
        ExceptionalDateInfo nearestExceptionalDateInfo = getNearestExceptionalOpening(dateTime, exceptionalDateInfos);

        // get next opening time, can be forever the next 100 days
        Date currentDate = new Date(dateTime.getTime());
        long currentHourOffset = hourOffset;
        String currentDay = day;
        int count = 0;
        // One day in milliseconds, 24 * 60 * 60 * 1000.
        long dayNum = DateUtil.ONE_DAY_MS;
        SimpleDateFormat dateFormat = new SimpleDateFormat("EE", Locale.ENGLISH);
        dateFormat.setTimeZone(DateUtil.getTimeZoneForFrance());
        // Each pass checks one day: the first uses the given hour offset, later ones use offset 0
        // so any start time that day counts.
        while(count++ < 100) {
            DayInfo dayInfo = openingInfo.getDayInfo(currentDay);
            if(dayInfo != null) {
                result = getOpeningStatusFromMorningInfo(dayInfo, currentHourOffset, currentDate, nearestExceptionalDateInfo, exceptionalDateInfos);
                if(result != null) {
                    return result;
                }
                result = getOpeningStatusFromAfternoonInfo(dayInfo, currentHourOffset, currentDate, nearestExceptionalDateInfo, exceptionalDateInfos);
                if(result != null) {
                    return result;
                }
            }
            // On to next day
            // Step from midday so a 23 or 25 hour day still lands on the next calendar day.
            currentDate = new Date(DateUtil.dateAtOffset(currentDate, dayNum / 2, DateUtil.getTimeZoneForFrance()).getTime() + dayNum);
            currentHourOffset = 0;
            // The day code is read again from the new instant in the France time zone, not stepped
            // through DAYS_OF_WEEK.
            currentDay = dateFormat.format(currentDate).substring(0,2);
        }
        result = new OpeningStatus(false, null);
        return result;
    }

    private static OpeningStatus getOpeningStatusFromMorningInfo(
            DayInfo dayInfo, long currentHourOffset, Date currentDate,
            ExceptionalDateInfo nearestExceptionalDateInfo, List<ExceptionalDateInfo> exceptionalDateInfos) {
        OpeningStatus result = null;
        // Only a start strictly later than the current offset counts, so a slot already started on
        // the first day is skipped.
        if(dayInfo.getMorningStartOffset() != -1 && currentHourOffset < dayInfo.getMorningStartOffset()) {
            Date openingTime = DateUtil.dateAtOffset(currentDate, dayInfo.getMorningStartOffset(), DateUtil.getTimeZoneForFrance());
            // If there is an exceptional date before this opening time
            if(nearestExceptionalDateInfo != null && nearestExceptionalDateInfo.getFromDate().getTime() < openingTime.getTime()) {
                result = new OpeningStatus(false, nearestExceptionalDateInfo.getFromDate());
            } else if(isNotAnExceptionalClosing(openingTime, exceptionalDateInfos)) {
                result = new OpeningStatus(false, openingTime);
            }
        }
        return result;
    }

    private static OpeningStatus getOpeningStatusFromAfternoonInfo(
            DayInfo dayInfo, long afternoonHourOffset, Date currentDate,
            ExceptionalDateInfo nearestExceptionalDateInfo, List<ExceptionalDateInfo> exceptionalDateInfos) {
        OpeningStatus result = null;
        if (dayInfo.getAfternoonStartOffset() != -1 && afternoonHourOffset < dayInfo.getAfternoonStartOffset()) {
            Date openingTime = DateUtil.dateAtOffset(currentDate, dayInfo.getAfternoonStartOffset(), DateUtil.getTimeZoneForFrance());
            // If there is an exceptional date before this opening time
            if(nearestExceptionalDateInfo != null && nearestExceptionalDateInfo.getFromDate().getTime() < openingTime.getTime()) {
                result = new OpeningStatus(false, nearestExceptionalDateInfo.getFromDate());
            } else if(isNotAnExceptionalClosing(openingTime, exceptionalDateInfos)) {
                result = new OpeningStatus(false, openingTime);
            }
        }
        return result;
    }

    private static boolean isNotAnExceptionalClosing(Date openingTime, List<ExceptionalDateInfo> exceptionalDateInfos) {
        boolean result = true;
        if(exceptionalDateInfos != null) {
            for(ExceptionalDateInfo exceptionalDateInfo : exceptionalDateInfos) {
                if(!exceptionalDateInfo.isOpening()
                        && DateUtil.isSameDay(exceptionalDateInfo.getFromDate(), openingTime, DateUtil.getTimeZoneForFrance())) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Stocks all the DayInfos of a StoreLocatorStore
     */
    public static class DayByDayOpeningInfo {
        /**  The pattern used to interpret openings time such as Su:09h30-13h00/14h00-18h30 */
        public static final String OPENING_TIME_REGEXP = "^(Mo)?(Tu)?(We)?(Th)?(Fr)?(Sa)?(Su)?:(\\d\\d[a-zA-Z]*\\d\\d)-(\\d\\d[a-zA-Z]*\\d\\d)/?(\\d\\d[a-zA-Z]*\\d\\d)?-?(\\d\\d[a-zA-Z]*\\d\\d)?.*$";
        /** All the week days */
        public static final String[] DAYS_OF_WEEK = {"Mo", "Tu", "We", "Th", "Fr", "Sa", "Su"};
        /** The fully formatted date format used by {@link SimpleDateFormat} to parse a partial date */
        public static final String DAY_BY_DAY_DATE_FORMAT = "dd/MM/yyyy" + "HH'H'mm";

        /** The map which will store all the DayInfos */
        private Map<String, DayInfo> dayInfos = new HashMap<>();

        /**
         * Gets all the week days
         */
        public static String[] getDaysOfWeek() {
            return DAYS_OF_WEEK;
        }

        /**
         * Builds a DayByDayOpeningInfo from a WeekOpeningTime String
         * @param weekOpeningTime such as MoTuWeThFrSa:10h00-15h00/15h30-23h00;Su:10h00-19h00
         */
        public static DayByDayOpeningInfo buildFromWeekOpeningTimes(String weekOpeningTime) {
            DayByDayOpeningInfo dayInfo = null;

            // Null or empty input yields null, not an empty schedule.
            if(weekOpeningTime != null && !weekOpeningTime.isEmpty()) {
                dayInfo = new DayByDayOpeningInfo();
                Pattern pattern = Pattern.compile(OPENING_TIME_REGEXP);
                // Entries that do not match the pattern are skipped silently; a later entry for
                // the same day overwrites the values it sets.
                String[] dayByDayWeekOpeningTimes = weekOpeningTime.split(";");
                for(String openingTimes : dayByDayWeekOpeningTimes) {
                    Matcher matcher = pattern.matcher(openingTimes);
                    if(matcher.find()) {
                        if(matcher.groupCount() == 11) {
                            fillDayByDayInfo(dayInfo, matcher);
                        }
                    }
                }
            }

            return dayInfo;
        }

        private static void fillDayByDayInfo(DayByDayOpeningInfo dayInfo, Matcher matcher) {
            for(int i = 1; i < 8; i++) {
                if(matcher.group(i) != null && !matcher.group(i).isEmpty()) {
                    DayInfo localDayInfo = dayInfo.getDayInfo(matcher.group(i));
                    // Every listed day shares the same hours, e.g. "MoTu:09h00-12h00" fills both
                    // Mo and Tu.
                    fillDayInfo(localDayInfo, matcher);
                }
            }
        }

        /**
         * Fills the group of the given matcher on the given DayInfo
         */
        private static void fillDayInfo(DayInfo localDayInfo, Matcher matcher) {
            // If there is a morning
            if(matcher.group(8) != null && !matcher.group(8).isEmpty()) {
                // A single range such as Su:10h00-19h00 is stored as the morning, and the
                // afternoon offsets stay -1.
                localDayInfo.setMorningStart(insureHour(matcher.group(8)));
            }
            if(matcher.group(9) != null && !matcher.group(9).isEmpty()) {
                localDayInfo.setMorningEnd(insureHour(matcher.group(9)));
            }
            // If there is an afternoon
            if(matcher.group(10) != null && !matcher.group(10).isEmpty()) {
                localDayInfo.setAfternoonStart(insureHour(matcher.group(10)));
            }
            if(matcher.group(11) != null && !matcher.group(11).isEmpty()) {
                localDayInfo.setAfternoonEnd(insureHour(matcher.group(11)));
            }
        }

        /**
         * Gets the formatted Hour from a String maybe like 09h30 or 9h30
         */
        private static String insureHour(String hour) {
            String result;
            if(hour == null) {
                result = null;
            } else {
                hour = hour.trim();
                // Input under 4 characters gives "", which offsetOfHour cannot parse, so the
                // offset becomes -1.
                if(hour.length() < 4) {
                    result = "";
                } else {
                    result = "";
                    // The first two and last two characters are kept around "H"; the regex
                    // guarantees two digits at each end, e.g. "09h30" becomes "09H30".
                    result += hour.charAt(0);
                    result += hour.charAt(1);
                    result += "H";
                    result += hour.charAt(hour.length() -2);
                    result += hour.charAt(hour.length() -1);
                }
            }
            return result;
        }

        /**
         * Gets the {@link DayInfo} of the weekDay day,
         * @param day as Mo, Fr, ...
         * @return null if day is null, else the requested DayInfo
         */
        public DayInfo getDayInfo(String day) {
            DayInfo result = null;

            // Any non-empty code gets a DayInfo, created and stored on first lookup, so a day
            // missing from the schedule reads as closed all day.
            if(day != null && !day.isEmpty()) {
                result = dayInfos.get(day);
                if(result == null) {
                    result = new DayInfo();
                    result.setDay(day);
                    dayInfos.put(day, result);
                }
            }

            return result;
        }

        /**
         * Stocks information about the day and the day time offset in millis of all the opening times.
         *
         * For example on a Mo:10h00-13h00/14h00-18h45,
         * the morningStartOffset will be hours and minutes in millis since midnight e.g. 10 * 60 * 60 * 1000 = 36000000
         * the morningEndOffset will be hours and minutes in mills since midnight e.g. 13 * 60 * 60 * 1000 = 46800000
         * etc...
         */
        public static class DayInfo {
            private String day;
            private String morningStart;
            private String morningEnd;
            private String afternoonStart;
            private String afternoonEnd;


            /**
             * -1 marks an unset or unparseable time; every closed-state check relies on it.
             */
            private long morningStartOffset = -1;
            private long morningEndOffset = -1;
            private long afternoonStartOffset = -1;
            private long afternoonEndOffset = -1;

            /**
             * Gets the offset in millis of a partial date such as 17H30
             */
            public static long offsetOfHour(String hour) {
                SimpleDateFormat timeFormat = new SimpleDateFormat(DAY_BY_DAY_DATE_FORMAT);
                timeFormat.setTimeZone(DateUtil.getTimeZoneForFrance());
                long result = -1;
                try {
                    // Both times are parsed on the same day in the same zone and subtracted,
                    // giving millis since midnight, e.g. "17H30" gives 63000000. A parse failure
                    // leaves -1.
                    result = timeFormat.parse("01/01/1970" + hour).getTime() -
                            timeFormat.parse("01/01/1970" + "00H00").getTime();
                } catch(ParseException e) {
                    // nothing to do
                }
                return result;
            }

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public String getMorningStart() {
                return morningStart;
            }

            public void setMorningStart(String morningStart) {
                this.morningStart = morningStart;
                // The setters keep each string and its offset in step; null or unparseable input
                // gives -1.
                this.morningStartOffset = (morningStart == null) ? -1 : offsetOfHour(morningStart);
            }

            public String getMorningEnd() {
                return morningEnd;
            }

            public void setMorningEnd(String morningEnd) {
                this.morningEnd = morningEnd;
                this.morningEndOffset = (morningEnd == null) ? -1 : offsetOfHour(morningEnd);
            }

            public String getAfternoonStart() {
                return afternoonStart;
            }

            public void setAfternoonStart(String afternoonStart) {
                this.afternoonStart = afternoonStart;
                this.afternoonStartOffset = (afternoonStart == null) ? -1 : offsetOfHour(afternoonStart);
            }

            public String getAfternoonEnd() {
                return afternoonEnd;
            }

            public void setAfternoonEnd(String afternoonEnd) {
                this.afternoonEnd = afternoonEnd;
                this.afternoonEndOffset = (afternoonEnd == null) ? -1 : offsetOfHour(afternoonEnd);
            }

            public long getMorningStartOffset() {
                return morningStartOffset;
            }

            public long getMorningEndOffset() {
                return morningEndOffset;
            }

            public long getAfternoonStartOffset() {
                return afternoonStartOffset;
            }

            public long getAfternoonEndOffset() {
                return afternoonEndOffset;
            }

            public boolean isClosedOnTheMorning() {
                return morningStartOffset == -1 || morningEndOffset == -1;
            }

            public boolean isClosedOnTheAfternoon() {
                return afternoonStartOffset == -1 || afternoonEndOffset == -1;
            }

            public boolean isClosedAllDay() {
                return isClosedOnTheMorning() && isClosedOnTheAfternoon();
            }
        }
    }

    /**
     * Info about one ExceptionalDate
     */
    public static class ExceptionalDateInfo {
        public static final String EXCEPTIONAL_DATE_FORMAT = "dd/MM/yyyy" + "HH'h'mm";
        public static final String FRENCH_DATE_FORMAT = "dd/MM/yyyy";

        private boolean isOpening;

        private String formattedDate;

        private String formattedFromHour;
        private String formattedToHour;

        private Date fromDate;
        private Date toDate;


        /**
         * Constructs an ExceptionalDateInfo from a {@link StoreLocatorStore.ExceptionalDate}
         */
        public static ExceptionalDateInfo buildFromExceptionalDate(StoreLocatorStore.ExceptionalDate exceptionalDate) {
            ExceptionalDateInfo exceptionalDateInfo = null;

            if(exceptionalDate != null && exceptionalDate.getDate() != null) {
                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat(FRENCH_DATE_FORMAT);
                    dateFormat.setTimeZone(DateUtil.getTimeZoneForFrance());
                    Date openingDate = dateFormat.parse(exceptionalDate.getDate());

                    exceptionalDateInfo = new ExceptionalDateInfo();
                    // An exceptional date is an opening only when both hours are present and
                    // neither is "0"; otherwise it is a closing.
                    exceptionalDateInfo.setOpening((exceptionalDate.getBeginHours() != null
                            && exceptionalDate.getEndHours() != null
                            && !"0".equals(exceptionalDate.getBeginHours())
                            && !"0".equals(exceptionalDate.getEndHours())));
                    SimpleDateFormat niceDateFormat = new SimpleDateFormat("EEEE dd MMMM", Locale.FRENCH);
                    niceDateFormat.setTimeZone(DateUtil.getTimeZoneForFrance());
                    // French weekday, day number and month name, taken from the date alone.
                    exceptionalDateInfo.setFormattedDate(niceDateFormat.format(openingDate));

                    if(exceptionalDateInfo.isOpening()) {
                        // ":" becomes "h" so the hour fits EXCEPTIONAL_DATE_FORMAT when appended
                        // to the date string, e.g. 09:30 becomes 09h30.
                        String fromHour = exceptionalDate.getBeginHours().replace(":", "h");
                        String toHour = exceptionalDate.getEndHours().replace(":", "h");

                        exceptionalDateInfo.setFormattedFromHour(fromHour);
                        exceptionalDateInfo.setFormattedToHour(toHour);


                        SimpleDateFormat dateTimeFormat = new SimpleDateFormat(EXCEPTIONAL_DATE_FORMAT);
                        dateTimeFormat.setTimeZone(DateUtil.getTimeZoneForFrance());
                        exceptionalDateInfo.setFromDate(dateTimeFormat.parse(exceptionalDate.getDate() + fromHour));
                        exceptionalDateInfo.setToDate(dateTimeFormat.parse(exceptionalDate.getDate() + toHour));
                    } else {
                        // If the day is closed, the fromDate and toDate is only referenced to the day
                        exceptionalDateInfo.setFromDate(openingDate);
                        // Both bounds are midnight of that day in the France time zone.
                        exceptionalDateInfo.setToDate(openingDate);

                    }
                } catch(ParseException e) {
                    // we let the info null
                    exceptionalDateInfo = null;
                }
            }

            return exceptionalDateInfo;
        }

        /**
         * Constructs the list of ExceptionalDateInfo associated to the exceptionalDateArray
         */
        public static List<ExceptionalDateInfo> listFromExceptionalDateArray(
                StoreLocatorStore.ExceptionalDate[] exceptionalDateArray) {
            List<ExceptionalDateInfo> result = null;

            if(exceptionalDateArray != null) {
                result = new ArrayList<>();
                for(StoreLocatorStore.ExceptionalDate exceptionalDate : exceptionalDateArray) {
                    // Entries that are null or fail to parse are dropped; null is returned for a
                    // null array or when nothing survives.
                    ExceptionalDateInfo exceptionalDateInfo = buildFromExceptionalDate(exceptionalDate);
                    if(exceptionalDateInfo != null) {
                        result.add(exceptionalDateInfo);
                    }
                }
            }

            if(result == null || result.isEmpty()) {
                result = null;
            }

            return result;
        }

        public boolean isOpening() {
            return isOpening;
        }

        public void setOpening(boolean opening) {
            isOpening = opening;
        }

        public Date getFromDate() {
            return fromDate;
        }

        public void setFromDate(Date fromDate) {
            this.fromDate = fromDate;
        }

        public Date getToDate() {
            return toDate;
        }

        public void setToDate(Date toDate) {
            this.toDate = toDate;
        }

        public String getFormattedDate() {
            return formattedDate;
        }

        public void setFormattedDate(String formattedDate) {
            this.formattedDate = formattedDate;
        }

        public String getFormattedFromHour() {
            return formattedFromHour;
        }

        public void setFormattedFromHour(String formattedFromHour) {
            this.formattedFromHour = formattedFromHour;
        }

        public String getFormattedToHour() {
            return formattedToHour;
        }

        public void setFormattedToHour(String formattedToHour) {
            this.formattedToHour = formattedToHour;
        }
    }

}

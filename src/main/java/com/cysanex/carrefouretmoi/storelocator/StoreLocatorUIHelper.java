/*
 * Turns store-locator domain data into what the UI shows: drawable resource ids chosen from a
 * typology tid or a fuel id, and French-formatted opening texts, styled Spannables and status
 * enums derived from an OpeningStatus. The opening methods measure the gap between a date and
 * openingStatus.getNextEvent(). They then branch on whether the store is open, whether that gap is
 * under an hour, and whether the event falls on the same or the next calendar day in the zone from
 * DateUtil.getTimeZoneForFrance(). getUIOpeningStatusForDate first computes the OpeningStatus
 * through StoreLocatorOpeningsHelper and then reuses the plain text builder. The exceptional-date
 * methods look up the nearest exceptional date after the current clock time, not after the given
 * date, and no method keeps state between calls.
 */
package com.cysanex.carrefouretmoi.storelocator;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.util.DateUtil;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore.ExceptionalDate;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorTypology.Type;
import com.cysanex.mobile.android.storelocator.util.StoreLocatorOpeningsHelper;
import com.cysanex.mobile.android.storelocator.util.StoreLocatorOpeningsHelper.DayByDayOpeningInfo;
import com.cysanex.mobile.android.storelocator.util.StoreLocatorOpeningsHelper.ExceptionalDateInfo;
import com.cysanex.mobile.android.storelocator.util.StoreLocatorOpeningsHelper.OpeningStatus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class StoreLocatorUIHelper
{
    /**
     * Pattern for times such as 21h30: a two-digit 24-hour value, a literal quoted h, then
     * two-digit minutes.
     */
    private static final String FORMAT_HOUR = "HH'h'mm";

    /**
     * Day number and full month name, e.g. "05 mars" when formatted with Locale.FRENCH, as every
     * caller here does.
     */
    private static final String FORMAT_DAY = "dd MMMM";
    
    /**
     * Full weekday name only, e.g. "lundi" under Locale.FRENCH.
     */
    private static final String FORMAT_WEEK_DAY = "EEEE";

    private static final String FORMAT_DAY_OF_YEAR = "dd MMMM yyyy";

    private static final long ONE_MINUTE_MS = 60 * 1000; // 1 minute

    private static final long SIXTY_MINUTES_MS = 60 * 60 * 1000; // 1 hour
    
    /**
     * 7*24*60*60*1000 = 604,800,000 ms, which still fits in int arithmetic before being widened to
     * long.
     */
    private static final long ONE_WEEK_MS = 7 * 24 * 60 * 60 * 1000; // 1 week

    /**
     * Names the typology tids that the switch statements below compare against as bare numbers;
     * the drawable methods do not reference these constants, so a tid changed here must also be
     * changed in each switch.
     */
    public enum StoreType
    {
        CARREFOUR(2263),
        CARREFOUR_CITY(86),
        CARREFOUR_CONTACT(237),
        CARREFOUR_DRIVE(2215),
        CARREFOUR_EXPRESS(134),
        CARREFOUR_MARKET(13),
        CARREFOUR_MONTAGNE(1689),
        CARREFOUR_PROXY(2272),
        CONTACT_MARCHE(3347),
        MARKET(2266);

        /**
         * Same numeric space as the values that type.getTid() is switched on in the drawable
         * methods.
         */
        private final int tid;

        private StoreType(int tid)
        {
            this.tid = tid;
        }

        public int getTid()
        {
            return tid;
        }
    }

    /**
     * A null type and any unlisted tid both give pin_hyper; tids 13 and 2266 share pin_market, and
     * 3347 and 2272 share pin_contact_marche. Tid 3764 has no StoreType constant but still gets
     * its own pin.
     */
    public static int getMarkerDrawableId(Type type)
    {
        int drawableId = R.drawable.pin_hyper;
        if (type != null)
        {
            switch (type.getTid())
            {
                case 13:
                    drawableId = R.drawable.pin_market;
                    break;
                case 86:
                    drawableId = R.drawable.pin_city;
                    break;
                case 134:
                    drawableId = R.drawable.pin_express;
                    break;
                case 237:
                    drawableId = R.drawable.pin_contact;
                    break;
                case 1689:
                    drawableId = R.drawable.pin_montagne;
                    break;
                case 2266:
                    drawableId = R.drawable.pin_market;
                    break;
                case 3347:
                case 2272:
                    drawableId = R.drawable.pin_contact_marche;
                    break;
                case 3764:
                    drawableId = R.drawable.pin_bio;
                    break;
                default:
                    drawableId = R.drawable.pin_hyper;
                    break;
            }
        }
        return drawableId;
    }
    
    /**
     * Unlike the other drawable methods, a null type returns logo_hyper_w rather than the switch
     * default (hyper), so the initial assignment is only a placeholder that every path overwrites.
     */
    public static int getBrandForFilterDrawableId(Type type)
    {
        int drawableId = R.drawable.hyper;
        if (type == null)
        {
            drawableId = R.drawable.logo_hyper_w;
        }
        else
        {
            switch (type.getTid())
            {
                case 13:
                    drawableId = R.drawable.market;
                    break;
                case 86:
                    drawableId = R.drawable.city;
                    break;
                case 134:
                    drawableId = R.drawable.express;
                    break;
                case 237:
                    drawableId = R.drawable.contact;
                    break;
                case 1689:
                    drawableId = R.drawable.montagne;
                    break;
                case 2266:
                    drawableId = R.drawable.market;
                    break;
                case 3347:
                case 2272:
                    drawableId = R.drawable.contact_marche;
                    break;
                case 3764:
                    drawableId = R.drawable.bio;
                    break;
                default:
                    drawableId = R.drawable.hyper;
                    break;
            }
        }
        return drawableId;
    }


    /**
     * Returns the white-variant brand logo per tid; a null type keeps the initial logo_hyper_w.
     */
    public static int getBrandDrawableId(Type type)
    {
        int drawableId = R.drawable.logo_hyper_w;
        if (type != null)
        {
            switch (type.getTid())
            {
                case 13:
                    drawableId = R.drawable.logo_market_w;
                    break;
                case 86:
                    drawableId = R.drawable.logo_city_w;
                    break;
                case 134:
                    drawableId = R.drawable.logo_express_w;
                    break;
                case 237:
                    drawableId = R.drawable.logo_contact_w;
                    break;
                case 1689:
                    drawableId = R.drawable.logo_montagne_w;
                    break;
                // These two tids break without assigning, so they keep logo_hyper_w, while any
                // other unlisted tid reaches default and gets logo_hyper, without the _w suffix.
                case 2215:
                case 2263:
                    break;
                case 2266:
                    drawableId = R.drawable.logo_market_w;
                    break;
                case 3347:
                case 2272:
                    drawableId = R.drawable.logo_contact_m_w;
                    break;
                case 3764:
                    drawableId = R.drawable.logo_bio_w;
                    break;
                default:
                    drawableId = R.drawable.logo_hyper;
                    break;
            }
        }
        return drawableId;
    }

    /**
     * Same tid grouping as getMarkerDrawableId but returning placeholder images, with
     * placeholder_hyper for a null type or an unlisted tid.
     */
    public static int getPlaceholderDrawableId(Type type)
    {
        int drawableId = R.drawable.placeholder_hyper;
        if (type != null)
        {
            switch (type.getTid())
            {
                case 13:
                    drawableId = R.drawable.placeholder_market;
                    break;
                case 86:
                    drawableId = R.drawable.placeholder_city;
                    break;
                case 134:
                    drawableId = R.drawable.placeholder_express;
                    break;
                case 237:
                    drawableId = R.drawable.placeholder_contact;
                    break;
                case 1689:
                    drawableId = R.drawable.placeholder_montagne;
                    break;
                case 2266:
                    drawableId = R.drawable.placeholder_market;
                    break;
                case 3347:
                case 2272:
                    drawableId = R.drawable.placeholder_marche;
                    break;
                case 3764:
                    drawableId = R.drawable.placeholder_bio;
                    break;
                default:
                    drawableId = R.drawable.placeholder_hyper;
                    break;
            }
        }
        return drawableId;
    }
    
    /**
     * There is no case for 3764 here, so that tid, any other unlisted tid and a null type all give
     * logo_small_hyper.
     */
    public static int getLogoDrawableId(Type type)
    {
        int drawableId = R.drawable.logo_small_hyper;
        if (type != null)
        {
            switch (type.getTid())
            {
                case 13:
                    drawableId = R.drawable.logo_small_market;
                    break;
                case 86:
                    drawableId = R.drawable.logo_small_city;
                    break;
                case 134:
                    drawableId = R.drawable.logo_small_express;
                    break;
                case 237:
                    drawableId = R.drawable.logo_small_contact;
                    break;
                case 1689:
                    drawableId = R.drawable.logo_small_montagne;
                    break;
                case 2266:
                    drawableId = R.drawable.logo_small_market;
                    break;
                case 3347:
                case 2272:
                    drawableId = R.drawable.logo_small_contact_marche;
                    break;
                default:
                    drawableId = R.drawable.logo_small_hyper;
                    break;
            }
        }
        return drawableId;
    }

    /**
     * Ids "1" to "6" each map to one fuel drawable; any other string, including null because
     * String.equals returns false for null, yields 0, so callers must treat 0 as no image.
     */
    public static int getFuelDrawableId(String fuelId)
    {
        return "1".equals(fuelId) ? R.drawable.c_go : "2".equals(fuelId) ? R.drawable.c_95 : "3".equals(fuelId) ? R.drawable.c_e85 :
                                                                         "4".equals(fuelId) ? R.drawable.c_gpl : "5".equals(fuelId)
                                                                         ? R.drawable.c_95e10 : "6".equals(fuelId) ? R.drawable.c_98 : 0;
    }

    /** 
     * Return the UI text to display according to the OpeningStatus, indicating the next event 
     * (opening or closing) and date, to be displayed on a label.
     * 
     * @param context Context is only used to extract strings from the application resources
     * @param dateToTest Date to test, in order to compute what is the next event and the remaining duration.
     * @param openingStatus Openings
     * @return adapted text
     */
    public static String getOpeningMessageFromOpeningStatusForDate(Context context, Date dateToTest, OpeningStatus openingStatus)
    {
        // Stays empty when there is no next event or the event is already past, so callers get ""
        // rather than null.
        String uiText = "";
        if (openingStatus.getNextEvent() != null)
        {
            // Calculate the remaining time until the next event
            long remainingTime = openingStatus.getNextEvent().getTime() - dateToTest.getTime();
            // A negative gap means dateToTest lies after the next event, e.g. a status evaluated
            // after it went stale; no message is built then.
            if (remainingTime < 0)
            {
                return uiText;
            }

            // The open case always shows the closing hour and has no under-one-hour countdown,
            // unlike the home-card variant.
            if (openingStatus.isOpened()) // Case Open now
            {
                // A new formatter per call means no SimpleDateFormat instance, which is not
                // thread-safe, is shared; setting the zone makes the hour shown independent of the
                // device's default time zone.
                SimpleDateFormat sdfHour = new SimpleDateFormat(FORMAT_HOUR, Locale.FRENCH);
                sdfHour.setTimeZone(DateUtil.getTimeZoneForFrance());
                uiText = context.getString(R.string.storelocator_homecard_opening_opened_closing, sdfHour.format(openingStatus.getNextEvent()));
            }
            else // Case Closed now
            {
                if (remainingTime < SIXTY_MINUTES_MS) // Store will open less than 60 minutes
                {
                    // Time until opening
                    long remainingMinutes = remainingTime / ONE_MINUTE_MS;
                    // Integer division truncates: a gap of 59 min 59 s shows 59, and a gap under
                    // one minute shows 0.
                    uiText = context.getString(R.string.storelocator_storedetail_opening_closed_opening_less_than_60mn, remainingMinutes);
                }
                else // Store should open longer than 60 min
                {
                    // date to test
                    GregorianCalendar calendarToTest = new GregorianCalendar(DateUtil.getTimeZoneForFrance());
                    // Both calendars use the same zone, so DAY_OF_YEAR and YEAR compare calendar
                    // days as seen in that zone, not in the device zone.
                    calendarToTest.setTime(dateToTest);
                    // date next event
                    GregorianCalendar calendarNextEvent = new GregorianCalendar(DateUtil.getTimeZoneForFrance());
                    calendarNextEvent.setTime(openingStatus.getNextEvent());
                    // Day and year must both match because the same DAY_OF_YEAR recurs every year.
                    if (calendarToTest.get(Calendar.DAY_OF_YEAR) == calendarNextEvent.get(Calendar.DAY_OF_YEAR) &&
                        calendarToTest.get(Calendar.YEAR) == calendarNextEvent.get(Calendar.YEAR)) // Open today
                    {
                        SimpleDateFormat sdfHour = new SimpleDateFormat(FORMAT_HOUR, Locale.FRENCH);
                        sdfHour.setTimeZone(DateUtil.getTimeZoneForFrance());
                        uiText = context.getString(R.string.storelocator_storedetail_opening_closed_opening_more_than_60mn,
                                                   sdfHour.format(openingStatus.getNextEvent()));
                    }
                    else // Open not today
                    {
                        // dayDiff is only meaningful within one year; across New Year it is
                        // negative, e.g. 1 - 365 = -364 from 31 December to 1 January of a
                        // non-leap year, which is why the test below checks month and day
                        // explicitly.
                        int dayDiff = calendarNextEvent.get(Calendar.DAY_OF_YEAR) - calendarToTest.get(Calendar.DAY_OF_YEAR);
                        // Next day means dayDiff 1 in the same year, or exactly 31 December to 1
                        // January of the following year; comparing month and day rather than day
                        // numbers keeps leap years, where 31 December is day 366, working.
                        if ((dayDiff == 1 && calendarToTest.get(Calendar.YEAR) == calendarNextEvent.get(Calendar.YEAR)) || // Same year
                            (calendarNextEvent.get(Calendar.YEAR) == calendarToTest.get(Calendar.YEAR) + 1 && // Year change
                             calendarToTest.get(Calendar.MONTH) == Calendar.DECEMBER &&
                             calendarToTest.get(Calendar.DAY_OF_MONTH) == 31 && calendarNextEvent.get(Calendar.MONTH) == Calendar.JANUARY &&
                             calendarNextEvent.get(Calendar.DAY_OF_MONTH) == 1))
                        {
                            SimpleDateFormat sdfHour = new SimpleDateFormat(FORMAT_HOUR, Locale.FRENCH);
                            sdfHour.setTimeZone(DateUtil.getTimeZoneForFrance());
                            uiText = context.getString(R.string.storelocator_storedetail_opening_closed_opening_tomorrow,
                                                       sdfHour.format(openingStatus.getNextEvent()));

                        }
                        else // Only one case remaining: Open in 2 days or more
                        {
                            // Reached for events two or more calendar days ahead; the date is
                            // formatted as day and month only, so the year is not shown.
                            SimpleDateFormat sdfDay = new SimpleDateFormat(FORMAT_DAY, Locale.FRENCH);
                            sdfDay.setTimeZone(DateUtil.getTimeZoneForFrance());
                            SimpleDateFormat sdfHour = new SimpleDateFormat(FORMAT_HOUR, Locale.FRENCH);
                            sdfHour.setTimeZone(DateUtil.getTimeZoneForFrance());
                            uiText = context.getString(R.string.storelocator_storedetail_opening_closed_opening_at_day,
                                                       sdfDay.format(openingStatus.getNextEvent()),
                                                       sdfHour.format(openingStatus.getNextEvent()));
                        }
                    }
                }
            }
        }
        return uiText;
    }
    
    /**
     * Home-card version of the opening text: same branching as
     * getOpeningMessageFromOpeningStatusForDate, but returns a Spannable with a bold trailing
     * part, returns null instead of "" when there is no future next event, adds a countdown when
     * an open store closes within the hour, and names the weekday rather than the date for events
     * two or more days away.
     */
    public static Spannable getHomeCardOpeningMessageFromOpeningStatusForDate(Context context, Date dateToTest, OpeningStatus openingStatus)
    {
        Spannable uiText = null;
        if (openingStatus.getNextEvent() != null)
        {
            // Calculate the remaining time until the next event
            long remainingTime = openingStatus.getNextEvent().getTime() - dateToTest.getTime();
            if (remainingTime < 0)
            {
                return uiText;
            }
            
            if (openingStatus.isOpened()) // Case Open now
            {
                if (remainingTime < SIXTY_MINUTES_MS) // Store will close less than 60 min
                {
                    // The message is a plain prefix followed by the unit text, so the bold span
                    // covers exactly the appended count, e.g. a remaining 25 min 40 s gives 25.
                    String text = context.getString(R.string.storelocator_homecard_opening_opened_closing_less_than_60mn);
                    // Time until closing
                    long remainingMinutes = remainingTime / ONE_MINUTE_MS;
                    String textToBold = context.getString(R.string.storelocator_homecard_opening_opened_closing_less_than_60mn_unit, remainingMinutes);
                    String stringToDisplay = text + textToBold;
                    uiText = addBoldSpan(stringToDisplay, textToBold);
                }
                else // Store will close longer than 60 min
                {
                    SimpleDateFormat sdfHour = new SimpleDateFormat(FORMAT_HOUR, Locale.FRENCH);
                    sdfHour.setTimeZone(DateUtil.getTimeZoneForFrance());
                    // addBoldSpan bolds the last textToBold.length() characters, so the hour is
                    // bolded only if the resource string ends with its hour placeholder.
                    String textToBold = sdfHour.format(openingStatus.getNextEvent());
                    String stringToDisplay = context.getString(R.string.storelocator_homecard_opening_opened_closing, sdfHour.format(openingStatus.getNextEvent()));
                    uiText = addBoldSpan(stringToDisplay, textToBold);
                }
            }
            else // Case Closed now
            {
                if (remainingTime < SIXTY_MINUTES_MS) // Store will open less than 60 minutes
                {
                    String text = context.getString(R.string.storelocator_homecard_opening_closed_opening_less_than_60mn);
                    // Time until opening
                    long remainingMinutes = remainingTime / ONE_MINUTE_MS;
                    String textToBold = context.getString(R.string.storelocator_homecard_opening_closed_opening_less_than_60mn_unit, remainingMinutes);
                    String stringToDisplay = text + textToBold;
                    uiText = addBoldSpan(stringToDisplay, textToBold);
                }
                else // Store should open longer than 60 min
                {
                    // date to test
                    GregorianCalendar calendarToTest = new GregorianCalendar(DateUtil.getTimeZoneForFrance());
                    calendarToTest.setTime(dateToTest);
                    // date next event
                    GregorianCalendar calendarNextEvent = new GregorianCalendar(DateUtil.getTimeZoneForFrance());
                    calendarNextEvent.setTime(openingStatus.getNextEvent());
                    if (calendarToTest.get(Calendar.DAY_OF_YEAR) == calendarNextEvent.get(Calendar.DAY_OF_YEAR) &&
                        calendarToTest.get(Calendar.YEAR) == calendarNextEvent.get(Calendar.YEAR)) // Open today
                    {
                        SimpleDateFormat sdfHour = new SimpleDateFormat(FORMAT_HOUR, Locale.FRENCH);
                        sdfHour.setTimeZone(DateUtil.getTimeZoneForFrance());
                        String textToBold = sdfHour.format(openingStatus.getNextEvent());
                        String stringToDisplay = context.getString(R.string.storelocator_homecard_opening_closed_opening, textToBold);
                        uiText = addBoldSpan(stringToDisplay, textToBold);
                    }
                    else // Open not today
                    {
                        int dayDiff = calendarNextEvent.get(Calendar.DAY_OF_YEAR) - calendarToTest.get(Calendar.DAY_OF_YEAR);
                        if ((dayDiff == 1 && calendarToTest.get(Calendar.YEAR) == calendarNextEvent.get(Calendar.YEAR)) || // Same year
                            (calendarNextEvent.get(Calendar.YEAR) == calendarToTest.get(Calendar.YEAR) + 1 && // Year change
                             calendarToTest.get(Calendar.MONTH) == Calendar.DECEMBER &&
                             calendarToTest.get(Calendar.DAY_OF_MONTH) == 31 && calendarNextEvent.get(Calendar.MONTH) == Calendar.JANUARY &&
                             calendarNextEvent.get(Calendar.DAY_OF_MONTH) == 1))
                        {
                            SimpleDateFormat sdfHour = new SimpleDateFormat(FORMAT_HOUR, Locale.FRENCH);
                            sdfHour.setTimeZone(DateUtil.getTimeZoneForFrance());
                            String textToBold = sdfHour.format(openingStatus.getNextEvent());
                            String stringToDisplay = context.getString(R.string.storelocator_homecard_opening_closed_opening_tomorrow,
                                                       textToBold);
                            uiText = addBoldSpan(stringToDisplay, textToBold);
                            
                        }
                        else // Only one case remaining: Open in 2 days or more
                        {
                            // Only the weekday name is shown, e.g. "lundi", so the text does not
                            // say which week the event falls in.
                            SimpleDateFormat sdfWeekDay = new SimpleDateFormat(FORMAT_WEEK_DAY, Locale.FRENCH);
                            sdfWeekDay.setTimeZone(DateUtil.getTimeZoneForFrance());
                            SimpleDateFormat sdfHour = new SimpleDateFormat(FORMAT_HOUR, Locale.FRENCH);
                            sdfHour.setTimeZone(DateUtil.getTimeZoneForFrance());
                            String textToBold = sdfHour.format(openingStatus.getNextEvent());
                            String stringToDisplay = context.getString(R.string.storelocator_homecard_opening_closed_opening_at_day,
                                                       sdfWeekDay.format(openingStatus.getNextEvent()),
                                                       textToBold);
                            uiText = addBoldSpan(stringToDisplay, textToBold);
                        }
                    }
                }
            }
        }
        return uiText;
    }
    
    /**
     * Classifies a store for the home card. Null is returned when there is no next event or it is
     * before dateToTest. Otherwise an exceptional date starting within one week of the current
     * clock time takes priority and gives CLOSE_TO_EXCEPTIONAL_OPENING or
     * CLOSE_TO_EXCEPTIONAL_CLOSING by its isOpening flag. Failing that, an open store is OPEN, and
     * a closed one is CLOSE_OPEN_TODAY only when it reopens later the same calendar day at least
     * an hour away, else CLOSE.
     */
    public static StoreOpeningStatus getHomeCardOpeningStatusForDate(Date dateToTest, OpeningStatus openingStatus, ExceptionalDate[] exceptionalDateTab)
    {
        StoreOpeningStatus storeOpeningStatus = null;
        if (openingStatus.getNextEvent() != null)
        {
            // Calculate the remaining time until the next event
            long remainingTime = openingStatus.getNextEvent().getTime() - dateToTest.getTime();
            if (remainingTime < 0)
            {
                return storeOpeningStatus;
            }
            
            List<ExceptionalDateInfo> mExceptionalDateInfos = ExceptionalDateInfo.listFromExceptionalDateArray(exceptionalDateTab);
            // Exceptional dates are searched from new Date(), so this part depends on the device
            // clock rather than on dateToTest.
            ExceptionalDateInfo mNearestExceptionalDateInfo = StoreLocatorOpeningsHelper.getNearestExceptionalDateInfoAfterDate(new Date(), mExceptionalDateInfos);
            
            // With the limit at now + 604,800,000 ms, an exceptional date starting six days from
            // now qualifies; one starting eight days from now does not, and the regular schedule
            // decides.
            long oneWeekDate = new Date().getTime()+ONE_WEEK_MS;
            
            if(mNearestExceptionalDateInfo != null && (
                                (openingStatus.getNextEvent() == null) || 
                                ((openingStatus.getNextEvent() != null && mNearestExceptionalDateInfo.getFromDate().getTime() <= oneWeekDate))))
            {
                if(mNearestExceptionalDateInfo.isOpening())
                {
                    storeOpeningStatus = StoreOpeningStatus.CLOSE_TO_EXCEPTIONAL_OPENING;
                }
                else
                {
                    storeOpeningStatus = StoreOpeningStatus.CLOSE_TO_EXCEPTIONAL_CLOSING;
                }
            }
            else
            {
                if (openingStatus.isOpened()) // Case Open now
                {
                    // Both sides of this test give OPEN; the one-hour threshold does not change
                    // the status of an open store.
                    if (remainingTime < SIXTY_MINUTES_MS) // Store will close less than 60 min
                    {
                        storeOpeningStatus = StoreOpeningStatus.OPEN;
                    }
                    else // Store will close longer than 60 min
                    {
                        
                        storeOpeningStatus = StoreOpeningStatus.OPEN;
    
                    }
                }
                else // Case Closed now
                {
                    // A store reopening within the hour is reported as CLOSE, not
                    // CLOSE_OPEN_TODAY, even when that opening is on the same day.
                    if (remainingTime < SIXTY_MINUTES_MS) // Store will open less than 60 minutes
                    {
                        storeOpeningStatus = StoreOpeningStatus.CLOSE;
                    }
                    else // Store should open longer than 60 min
                    {
                        // date to test
                        GregorianCalendar calendarToTest = new GregorianCalendar(DateUtil.getTimeZoneForFrance());
                        calendarToTest.setTime(dateToTest);
                        // date next event
                        GregorianCalendar calendarNextEvent = new GregorianCalendar(DateUtil.getTimeZoneForFrance());
                        calendarNextEvent.setTime(openingStatus.getNextEvent());
                        if (calendarToTest.get(Calendar.DAY_OF_YEAR) == calendarNextEvent.get(Calendar.DAY_OF_YEAR) &&
                            calendarToTest.get(Calendar.YEAR) == calendarNextEvent.get(Calendar.YEAR)) // Open today
                        {
                            storeOpeningStatus = StoreOpeningStatus.CLOSE_OPEN_TODAY;
                        }
                        else // Open not today
                        {
                            storeOpeningStatus = StoreOpeningStatus.CLOSE;
                        }
                    }
                }
            }
        }
        return storeOpeningStatus;
    }
    
    /**
     * Builds the exceptional-date lines for the home card from the nearest exceptional date after
     * the current clock time. Returns null when no such date exists, a two-element array (date
     * line, hours line) for an exceptional opening, and a one-element array (date line) for an
     * exceptional closing, so callers must check both null and length.
     */
    public static Spannable[] getHomeCardOpeningMessageFromOpeningStatusForDateExc(Context context, OpeningStatus openingStatus, ExceptionalDate[] exceptionalDateTab)
    {  
        Spannable[] uiTexts = null;
        
        List<ExceptionalDateInfo> mExceptionalDateInfos = ExceptionalDateInfo.listFromExceptionalDateArray(exceptionalDateTab);
        ExceptionalDateInfo mNearestExceptionalDateInfo = StoreLocatorOpeningsHelper.getNearestExceptionalDateInfoAfterDate(new Date(), mExceptionalDateInfos);
        

        if(mNearestExceptionalDateInfo != null)
        {
            // Day, month name and year, so an exceptional date in another year is still
            // unambiguous.
            SimpleDateFormat sdfDayOfYear = new SimpleDateFormat(FORMAT_DAY_OF_YEAR, Locale.FRENCH);
            sdfDayOfYear.setTimeZone(DateUtil.getTimeZoneForFrance());
            
            if(mNearestExceptionalDateInfo.isOpening())
            {
                
                String textToBoldExDate = sdfDayOfYear.format(mNearestExceptionalDateInfo.getFromDate());
                String stringToDisplay = context.getString(R.string.storelocator_homecard_opening_closed_exceptional_opening, textToBoldExDate);
                // The date is enlarged and bolded as the trailing part, which relies on the
                // resource string ending with the date placeholder.
                Spannable uiTextExDate = addBoldAndHeightSpan(stringToDisplay, textToBoldExDate);
                
                SimpleDateFormat sdfHour = new SimpleDateFormat(FORMAT_HOUR, Locale.FRENCH);
                sdfHour.setTimeZone(DateUtil.getTimeZoneForFrance());
                // Both hours come from the exceptional date's own from and to bounds, formatted in
                // the same zone as the date line.
                String textTofrom = sdfHour.format(mNearestExceptionalDateInfo.getFromDate());
                String textToto = sdfHour.format(mNearestExceptionalDateInfo.getToDate());
                String stringToDisplayHour = context.getString(R.string.storelocator_homecard_opening_closed_exceptional_opening_hours, textTofrom, textToto);
                Spannable uiTextExDateHour = addBoldSpan(stringToDisplayHour, "");
                
                uiTexts = new Spannable[]{uiTextExDate, uiTextExDateHour};
            }
            else
            {
                String textToBoldExDate = sdfDayOfYear.format(mNearestExceptionalDateInfo.getFromDate());
                String stringToDisplay = context.getString(R.string.storelocator_homecard_opening_closed_exceptional_closing, textToBoldExDate);
                Spannable uiTextExDate = addBoldAndHeightSpan(stringToDisplay, textToBoldExDate);
                
                uiTexts = new Spannable[]{uiTextExDate};
            }
        }
        
        return uiTexts;
    }
    
    /**
     * Bolds the last textToBold.length() characters of stringToDisplay; it does not search for
     * textToBold, so it marks the right text only when that text is a suffix. Example: a
     * 20-character string with textToBold "21h30" is bold over indexes 15 to 20. A textToBold
     * longer than stringToDisplay gives a negative start index, which setSpan rejects.
     */
    private static Spannable addBoldSpan(String stringToDisplay, String textToBold)
    {
        int textToBoldSize = textToBold.length();
        Spannable uiText = new SpannableString(stringToDisplay);
        // SPAN_EXCLUSIVE_EXCLUSIVE means text later inserted at either edge of the range is not
        // bolded.
        uiText.setSpan(new StyleSpan(Typeface.BOLD), stringToDisplay.length()-textToBoldSize, stringToDisplay.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return uiText;
    }
    
    /**
     * Same suffix rule as addBoldSpan, with two spans over one range: a RelativeSizeSpan enlarging
     * the suffix by the given factor, and a bold StyleSpan.
     */
    private static Spannable addBoldAndHeightSpan(String stringToDisplay, String dateToBold)
    {
        int textToBoldSize = dateToBold.length();
        Spannable uiText = new SpannableString(stringToDisplay);
        uiText.setSpan(new RelativeSizeSpan(1.6363636f), stringToDisplay.length()-textToBoldSize, stringToDisplay.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        uiText.setSpan(new StyleSpan(Typeface.BOLD), stringToDisplay.length()-textToBoldSize, stringToDisplay.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return uiText;
    }

    /**
     * Mutable result holder pairing the open flag with its display text; the fields are public and
     * also exposed through accessors, and both reach the same values.
     */
    public static class UIOpeningStatus
    {
        public boolean opened;

        /**
         * When filled by getUIOpeningStatusForDate this holds the message from
         * getOpeningMessageFromOpeningStatusForDate, which can be an empty string.
         */
        public String  text;

        /**
         * Returns <CODE>true</CODE> if the store can be considered as opened, <CODE>false</CODE> otherwise.
         */
        public boolean isOpened()
        {
            return opened;
        }

        public void setOpened(boolean opened)
        {
            this.opened = opened;
        }

        public String getText()
        {
            return text;
        }

        public void setText(String message)
        {
            this.text = message;
        }

    }
    /**
     * Returns the adapted UI opening status, related to the given date. An {@link UIOpeningStatus} intends to be displayed on a label.
     * 
     * @param context Context is only used to extract strings from the application resources
     * @param dateToTest Date to test, in order to compute the remaining duration.
     * @param storeLocatorStore Store to display opening status.
     * @return The adapted opening status, related to the given date, <CODE>null</CODE> if the given store is <CODE>null</CODE>
     */
    public static UIOpeningStatus getUIOpeningStatusForDate(Context context, Date dateToTest, StoreLocatorStore storeLocatorStore)
    {
        UIOpeningStatus uiOpeningStatus = null;
        if (storeLocatorStore != null)
        {
            // Compute raw opening status
            OpeningStatus openingStatus =
                StoreLocatorOpeningsHelper.getOpeningStatus(dateToTest,
                                                            DayByDayOpeningInfo.buildFromWeekOpeningTimes(storeLocatorStore.getOpening()),
                                                            ExceptionalDateInfo.listFromExceptionalDateArray(storeLocatorStore.getExceptionalDate()));
            
            //Map to domain object
            uiOpeningStatus = new UIOpeningStatus();

            // The text below is chosen by the same isOpened value, so the flag and the message
            // agree on open or closed for this date.
            uiOpeningStatus.setOpened(openingStatus.isOpened());

            // The text is "" when the status has no next event or that event lies before
            // dateToTest; opened is still set in that case.
            uiOpeningStatus.setText(getOpeningMessageFromOpeningStatusForDate(context, dateToTest, openingStatus));

        }
        return uiOpeningStatus;
    }

    /**
     * getHomeCardOpeningStatusForDate produces every value here except NOT_SELECTED.
     */
    public enum StoreOpeningStatus
    {
        NOT_SELECTED,
        OPEN,
        CLOSE_OPEN_TODAY,
        CLOSE,
        CLOSE_TO_EXCEPTIONAL_OPENING,
        CLOSE_TO_EXCEPTIONAL_CLOSING
    }
    
}

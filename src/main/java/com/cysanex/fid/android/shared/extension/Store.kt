/*
 * Extension functions on Store that find the opening pattern covering today, lay out its weekly
 * time ranges, flag exceptional closures and turn schedule data into styled status text.
 * getValidOpeningHour feeds getOpenings, and getTodayStoreOpeningStatus combines both with
 * DateUtil's weekday index to place the current time before, during or after the day's opening
 * span. generateStoreScheduleText works on its own from the precomputed schedulesInformations and
 * picks a colored, bold label for each SchedulesState. Several results read the device clock when
 * called, so repeated calls can return different values.
 */
package com.cysanex.fid.android.shared.extension

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.domain.models.service.models.DayTimeRange
import com.cysanex.fid.android.domain.models.service.models.OpeningExceptionalPattern
import com.cysanex.fid.android.domain.models.service.models.OpeningPattern
import com.cysanex.fid.android.domain.models.service.models.SchedulesState
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreOpeningStatus
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared_core.util.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Store.isStoreCompatibleWithDallaBex(): Boolean {
    // The match on banner is exact and case-sensitive, so any other spelling or casing returns
    // false.
    return setOf("CARREFOUR", "CARREFOUR MARKET", "MARKET").contains(banner)
}

fun Store.getValidOpeningHour(): OpeningPattern? {
    val currentDate = Date()
    // Returns the first pattern in list order whose date window contains now, so when windows
    // overlap the earlier entry wins. A pattern whose begin or end date fails to parse is skipped.
    return openingPattern.find { openingPattern ->
        val begin = DateUtil.stringTiretToDate(openingPattern.beginDate)
        // The end date is inclusive up to the last millisecond of that day
        val end = DateUtil.stringTiretToDate(openingPattern.endDate)?.run {
            Calendar.getInstance()
                .also {
                    it.time = this
                    it.set(Calendar.HOUR_OF_DAY, 23)
                    it.set(Calendar.MINUTE, 59)
                    it.set(Calendar.SECOND, 59)
                    it.set(Calendar.MILLISECOND, 999)
                }
                .time
        }

        begin != null && end != null && (currentDate >= begin && currentDate <= end)
    }
}

fun Store.getOpenings(openingPattern: OpeningPattern): List<List<DayTimeRange>> {
    // The order is Monday through Sunday, so index 0 is Monday. getTodayStoreOpeningStatus reads
    // this list with DateUtil.getIndexOfToday, so that index has to follow the same order.
    return buildList {
        add(openingPattern.mondayTimeRange)
        add(openingPattern.tuesdayTimeRange)
        add(openingPattern.wednesdayTimeRange)
        add(openingPattern.thursdayTimeRange)
        add(openingPattern.fridayTimeRange)
        add(openingPattern.saturdayTimeRange)
        add(openingPattern.sundayTimeRange)
    }
}

val Store.openingDateToShow: List<OpeningExceptionalPattern>
    get() = this.openingExceptionalPattern.filter { DateUtil.checkIfDateIsCloserThanXDays(it.date) }

val Store.isExceptionalClosing: Boolean
    get() {
        val currentDate = Date()
        // Today is formatted as zero-padded year-month-day in the default time zone and compared
        // as plain text with each exceptional date, so those dates must use the same format to
        // match.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(currentDate)
        // Only entries whose statusCode is the string "0" count as a closure, and any one of them
        // dated today makes this true.
        return this.openingExceptionalPattern.filter { it.statusCode == "0" }.any { dts ->
            dts.date == today
        }
    }


fun Store.generateStoreScheduleText(context: Context): AnnotatedString {
    // With no schedule information at all, the result is the same unavailable text that UNKNOWN
    // produces.
    val schedulesInformations = schedulesInformations ?: return buildAnnotatedString {
        append(context.getString(R.string.set_service_store_unavailable))
    }

    return when (schedulesInformations.state) {
        SchedulesState.OPENED -> {
            val timeRanges = schedulesInformations.storeTodayDayOpened.dayTimeRanges
            when {
                // With a single range, only its end time is shown after the opened label, as a
                // close-at message.
                timeRanges.size == 1 -> {
                    val range = timeRanges.first()
                    buildAnnotatedString {
                        withStyle(SpanStyle(color = DsColor.greenDark, fontWeight = FontWeight.Bold)) {
                            append(context.getString(R.string.set_service_opened))
                        }
                        append(" ")

                        append(context.getString(R.string.set_service_close_at, DateUtil.prettyTime(range.endTime)))
                    }
                }
                timeRanges.size > 1 -> {
                    // With several ranges, each is shown as begin - end and they are joined with "
                    // et ", for example two ranges give "a - b et c - d", with no close-at
                    // wording.
                    val hours = timeRanges.joinToString(" et ") { range ->
                        "${DateUtil.prettyTime(range.beginTime)} - ${DateUtil.prettyTime(range.endTime)}"
                    }
                    buildAnnotatedString {
                        withStyle(SpanStyle(color = DsColor.greenDark, fontWeight = FontWeight.Bold)) {
                            append(context.getString(R.string.set_service_opened))
                        }
                        append(" ")
                        append(hours)
                    }
                }
                else -> {
                    // An OPENED state with no ranges for today falls back to the unavailable text.
                    buildAnnotatedString {
                        append(context.getString(R.string.set_service_store_unavailable))
                    }
                }
            }
        }

        SchedulesState.CLOSED -> {
            val nextOpeningRanges = schedulesInformations.storeNextOpening.dayTimeRanges
            val todayRanges = schedulesInformations.storeTodayDayOpened.dayTimeRanges
            when {
                // A known next opening takes precedence over today's ranges, and its dateLabel and
                // first begin time are joined with " à " into the opening-at text.
                nextOpeningRanges.isNotEmpty() -> {
                    val firstDate = schedulesInformations.storeNextOpening.dateLabel
                    val firstOpenTime = DateUtil.prettyTime(nextOpeningRanges.first().beginTime)
                    val openAt = "$firstDate à $firstOpenTime"
                    buildAnnotatedString {
                        withStyle(SpanStyle(color = DsColor.redDark, fontWeight = FontWeight.Bold)) {
                            append(context.getString(R.string.set_service_closed))
                        }
                        append(" ")
                        append(context.getString(R.string.set_service_opening_at, openAt))
                    }
                }

                todayRanges.isNotEmpty() -> {
                    val firstRange = todayRanges.first()
                    // One range passes the whole begin - end span with no prefix. Several ranges
                    // pass only the first begin time prefixed with "à ", for example "à " followed
                    // by that time.
                    val openAt = if (todayRanges.size == 1) {
                        "${DateUtil.prettyTime(firstRange.beginTime)} - ${DateUtil.prettyTime(firstRange.endTime)}"
                    } else {
                        DateUtil.prettyTime(firstRange.beginTime)
                    }
                    val toString = if (todayRanges.size == 1) "" else "à "
                    buildAnnotatedString {
                        withStyle(SpanStyle(color = DsColor.redDark, fontWeight = FontWeight.Bold)) {
                            append(context.getString(R.string.set_service_closed))
                        }
                        append(" ")
                        append(context.getString(R.string.set_service_opening_at, "$toString${openAt}"))
                    }
                }

                else -> buildAnnotatedString {
                    append(context.getString(R.string.set_service_store_unavailable))
                }
            }
        }

        SchedulesState.TEMPORARILY_CLOSED -> {
            // Only the first range of today is used as the reopening span, and any later ranges
            // are ignored.
            val range = schedulesInformations.storeTodayDayOpened.dayTimeRanges.firstOrNull()
            if (range != null) {
                val reopening = "${DateUtil.prettyTime(range.beginTime)} - ${DateUtil.prettyTime(range.endTime)}"
                buildAnnotatedString {
                    withStyle(SpanStyle(color = DsColor.redDark, fontWeight = FontWeight.Bold)) {
                        append(context.getString(R.string.set_service_closed))
                    }
                    append(" ")
                    append(context.getString(R.string.set_service_reopening, reopening))
                }
            } else {
                buildAnnotatedString {
                    append(context.getString(R.string.set_service_store_unavailable))
                }
            }
        }

        SchedulesState.TWENTY_FOUR -> {
            buildAnnotatedString {
                withStyle(SpanStyle(color = DsColor.greenDark, fontWeight = FontWeight.Bold)) {
                    append(context.getString(R.string.set_service_opened))
                }
                append(" ")
                append(context.getString(R.string.set_service_twenty_four))
            }
        }

        SchedulesState.UNKNOWN -> buildAnnotatedString {
            append(context.getString(R.string.set_service_store_unavailable))
        }
    }
}

fun Store.getMinefiCode(): String? {
    // Returns the minefiCode of the first service in list order that has a non-blank one, or null
    // when there is none.
    return storeServices.firstOrNull { it.minefiCode.isNotBlank() }?.minefiCode
}

fun Store.getTodayStoreOpeningStatus(): StoreOpeningStatus {
    // When no pattern covers today, the status is UNKNOWN.
    val openingHour = getValidOpeningHour()

    if (openingHour != null) {
        val openingHoursArray = getOpenings(openingHour)
        val index = DateUtil.getIndexOfToday()
        // Guards against an index past the seven weekday lists, and an out-of-range index ends in
        // UNKNOWN.
        if (openingHoursArray.size > index) {
            val todayStoreOpeningTimeRanges = openingHoursArray[index]
            val calendarnow = Calendar.getInstance()
            // Now is formatted and then reparsed with the same hour format, so all three times
            // share that format's base date and are compared by time of day only.
            val now = DateUtil.hourSimpleDateFormat.format(calendarnow.time)

            if (todayStoreOpeningTimeRanges.isNotEmpty()) {
                // The day span runs from the first range's begin to the last range's end, so gaps
                // between ranges, such as a midday break, count as OPEN. A null begin or end time
                // gives UNKNOWN.
                val startDayTime = todayStoreOpeningTimeRanges.first().beginTime ?: return StoreOpeningStatus.UNKNOWN
                val endDayTime = todayStoreOpeningTimeRanges.last().endTime ?: return StoreOpeningStatus.UNKNOWN

                val startTime = DateUtil.hourSimpleDateFormat.parse(startDayTime)
                val endTime = DateUtil.hourSimpleDateFormat.parse(endDayTime)
                val currentTime = DateUtil.hourSimpleDateFormat.parse(now)
                if (currentTime!!.time < startTime.time) {
                    return StoreOpeningStatus.BEFORE
                } else if (currentTime.time >= startTime.time && currentTime.time <= endTime.time) {
                    return StoreOpeningStatus.OPEN
                } else if (currentTime.time > endTime.time) {
                    return StoreOpeningStatus.AFTER
                }
                return StoreOpeningStatus.UNKNOWN
            }
        }
    }
    return StoreOpeningStatus.UNKNOWN
}

/*
 * Derives a Store's opening information from its dated weekly opening patterns. findCurrentPattern
 * picks the pattern whose date span contains now, and getWeekRanges lays out its days for indexing
 * by DateFormatter.dayIndex(). findTodayRange and getOpeningStatus then reduce today's ranges to
 * one span, from the first range's start to the last range's end. buildOpeningInfo combines that
 * span, the open status and the brand check into a StoreInfo, while exceptional patterns are
 * filtered separately by date.
 */
package com.cysanex.fid.android.shared.extension

import com.cysanex.fid.android.domain.models.service.models.DayTimeRange
import com.cysanex.fid.android.domain.models.service.models.OpeningExceptionalPattern
import com.cysanex.fid.android.domain.models.service.models.OpeningPattern
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreInfo
import com.cysanex.fid.android.domain.models.service.models.StoreOpeningStatus
import com.cysanex.fid.android.domain.models.service.models.StoreOpeningTimeRange
import com.cysanex.fid.android.shared.util.DateFormatter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Construit la plage horaire du jour, du début de la première plage à la fin de la dernière plage d'ouverture.
 */
fun Store.findTodayRange(): DayTimeRange? {
    val pattern = findCurrentPattern() ?: return null
    val weekRanges = getWeekRanges(pattern)
    val todayIndex = DateFormatter.dayIndex()

    // An index of 7 or more yields null instead of throwing.
    if (todayIndex < weekRanges.size) {
        val todayRanges = weekRanges[todayIndex]
        return try {
            // A day with no ranges gives empty strings for both ends rather than null.
            val firstStart = todayRanges.firstOrNull()?.start ?: ""
            val lastEnd = todayRanges.lastOrNull()?.end ?: ""
            DayTimeRange(firstStart, lastEnd)
        } catch (e: ParseException) {
            null
        }
    }

    return null
}

fun Store.findFirstServiceKey(): String? {
    // Services with blank keys are skipped, and the result is null when every key is blank or the
    // list is empty.
    return services.firstOrNull { it.key.isNotBlank() }?.key
}

fun Store.getCurrentExceptionalPatterns(): List<OpeningExceptionalPattern> {
    // Keeps only the exceptional patterns whose date DateFormatter.isValidOn accepts.
    return exceptionalPatterns.filter { DateFormatter.isValidOn(it.date) }
}

fun Store.getWeekRanges(openingPattern: OpeningPattern): List<List<DayTimeRange>> {
    // The list order fixes the mapping, so index 0 is Monday and index 6 is Sunday.
    return listOf(
        openingPattern.monday,
        openingPattern.tuesday,
        openingPattern.wednesday,
        openingPattern.thursday,
        openingPattern.friday,
        openingPattern.saturday,
        openingPattern.sunday
    )
}

fun Store.buildOpeningInfo(): StoreInfo {
    val todayRange = findTodayRange()

    // A missing range, or text that fails to parse, gives a null date instead of an exception.
    val startDate = try {
        DateFormatter.dateFormat().parse(todayRange?.start ?: "")
    } catch (e: Exception) {
        null
    }
    val endDate = try {
        DateFormatter.dateFormat().parse(todayRange?.end ?: "")
    } catch (e: Exception) {
        null
    }

    // isOpenNow recomputes the pattern and today's ranges on its own rather than reusing
    // todayRange.
    return StoreInfo(
        isOpenNow(),
        isMainBrand(),
        StoreOpeningTimeRange(startDate, endDate)
    )
}

fun Store.getOpeningStatus(): StoreOpeningStatus {
    val pattern = findCurrentPattern() ?: return StoreOpeningStatus.UNKNOWN
    val weekRanges = getWeekRanges(pattern)
    val todayIndex = DateFormatter.dayIndex()

    if (todayIndex >= weekRanges.size) return StoreOpeningStatus.UNKNOWN

    val todayRanges = weekRanges[todayIndex]
    val now = Calendar.getInstance()

    // The current time goes through the same format as the range strings, so only the fields that
    // format keeps take part in the comparison.
    val currentTime = DateFormatter.dateFormat().format(now.time)

    if (todayRanges.isEmpty()) return StoreOpeningStatus.UNKNOWN

    val firstStart = todayRanges[0].start ?: return StoreOpeningStatus.UNKNOWN
    val lastEnd = todayRanges[todayRanges.size - 1].end ?: return StoreOpeningStatus.UNKNOWN

    // Text the format cannot parse makes this throw rather than return UNKNOWN.
    val startDate = DateFormatter.dateFormat().parse(firstStart)!!
    val endDate = DateFormatter.dateFormat().parse(lastEnd)!!
    val currentDate = DateFormatter.dateFormat().parse(currentTime)!!

    // With a span of 09:00 to 19:00, 08:30 gives BEFORE, exactly 19:00 is still OPEN because the
    // end is inclusive, and 19:01 gives AFTER.
    return when {
        currentDate < startDate -> StoreOpeningStatus.BEFORE
        currentDate in startDate..endDate -> StoreOpeningStatus.OPEN
        currentDate > endDate -> StoreOpeningStatus.AFTER
        else -> StoreOpeningStatus.UNKNOWN
    }
}

/**
 * Recherche le motif d'ouverture actuel valide à partir des motifs d'ouverture disponibles d'un magasin.
 */
fun Store.findCurrentPattern(): OpeningPattern? {
    val currentDate = Date()
    // When spans overlap, the earliest pattern in the list wins, and patterns with unparseable
    // dates never match.
    return openingPatterns.firstOrNull { pattern ->
        val startDate = DateFormatter.parseDate(pattern.startDate)
        // The end date counts up to the last millisecond of that day
        val endDate = DateFormatter.parseDate(pattern.endDate)?.let {
            Calendar.getInstance().apply {
                time = it
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                set(Calendar.MILLISECOND, 999)
            }.time
        }
        startDate != null && endDate != null && currentDate >= startDate && currentDate <= endDate
    }
}

fun Store.hasClosureToday(): Boolean {
    // Today's date in the default time zone is compared as an exact string, so pattern dates in
    // any other layout never match.
    val todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())

    return exceptionalPatterns
        .filter { it.type == "0" }
        .any { it.date == todayDate }
}

fun Store.isMainBrand(): Boolean {
    val list = listOf("ACME", "ACME STORE", "STORE")
    // Matching is exact and case-sensitive against the three listed strings.
    return list.contains(brand)
}

fun Store.isOpenNow(): Boolean {
    // BEFORE, AFTER and UNKNOWN all give false.
    return getOpeningStatus() == StoreOpeningStatus.OPEN
}

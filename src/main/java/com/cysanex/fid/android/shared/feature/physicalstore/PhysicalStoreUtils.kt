/*
 * Turns store data into display values: a distance label or raw metres from the user's location, a
 * status dot drawable, and a localized opening message. The distance helpers build a Location from
 * the store's optional coordinates. The drawable and the message both check isExceptionalClosing
 * first. Otherwise they fall back to today's opening status from the shared extensions. The
 * message then picks one day's time ranges from getOpenings by today's index and formats either a
 * begin or an end time.
 */
package com.cysanex.fid.android.shared.feature.physicalstore

import android.location.Location
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cysanex.fid.android.domain.models.physicalstore.StorePoint
import com.cysanex.fid.android.domain.models.service.models.DayTimeRange
import com.cysanex.fid.android.domain.models.service.models.OpeningPattern
import com.cysanex.fid.android.domain.models.service.models.Store
import com.cysanex.fid.android.domain.models.service.models.StoreOpeningStatus
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.extension.getOpenings
import com.cysanex.fid.android.shared.extension.getTodayStoreOpeningStatus
import com.cysanex.fid.android.shared_core.util.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun StorePoint.calculateDistance(userLocation: Location): String {
    val storeLocation = Location("")
    // Missing store coordinates become 0.0, which the check below rejects, so the result is an
    // empty string.
    storeLocation.latitude = this.store.address?.coordinates?.latitude?.toDouble() ?: 0.0
    storeLocation.longitude = this.store.address?.coordinates?.longitude?.toDouble() ?: 0.0
    // A coordinate of 0.0 is treated as unknown
    if (userLocation.latitude == 0.0 || userLocation.longitude == 0.0 || storeLocation.latitude == 0.0 || storeLocation.longitude == 0.0) {
        return ""
    }

    // Distances are truncated, not rounded: 850 m gives 0.85 km, which becomes 0, so "850 m" is
    // shown; 2400 m gives "2 km".
    return if ((storeLocation.distanceTo(userLocation) / 1000).toInt() == 0) {
        "${storeLocation.distanceTo(userLocation).toInt()} m"
    } else {
        "${(storeLocation.distanceTo(userLocation) / 1000).toInt()} km"
    }
}

fun StorePoint.calculateDistanceInMeter(userLocation: Location): Float {
    val storeLocation = Location("")
    storeLocation.latitude = this.store.address?.coordinates?.latitude?.toDouble() ?: 0.0
    storeLocation.longitude = this.store.address?.coordinates?.longitude?.toDouble() ?: 0.0
    // A user coordinate of 0.0 is treated as unknown
    if (userLocation.latitude == 0.0 || userLocation.longitude == 0.0) {
        // Only the user's coordinates are checked here, so a store without coordinates is measured
        // from 0.0, 0.0.
        return 0f
    }
    return storeLocation.distanceTo(userLocation)
}

@DrawableRes
fun Store.getOpeningTickDrawable(pattern: OpeningPattern?): Int {
    val todayStoreOpeningStatus = getTodayStoreOpeningStatus()
    // Precedence: no pattern gives grey, an exceptional closing today gives red, and only OPEN
    // gives green; every other status gives grey.
    return if (pattern == null) {
        R.drawable.ic_grey_oval
    } else if (isExceptionalClosing()) {
        R.drawable.ic_red_oval
    } else {
        when (todayStoreOpeningStatus) {
            StoreOpeningStatus.OPEN -> R.drawable.ic_green_oval
            StoreOpeningStatus.AFTER -> R.drawable.ic_grey_oval
            StoreOpeningStatus.BEFORE -> R.drawable.ic_grey_oval
            StoreOpeningStatus.UNKNOWN -> R.drawable.ic_grey_oval
            else -> R.drawable.ic_grey_oval
        }
    }
}

@Composable
fun Store.getStoreOpenedOrClosedMessage(pattern: OpeningPattern?): String {
    val openOrCloseMessage: String
    if (pattern == null) {
        openOrCloseMessage = stringResource(R.string.physical_store_details_hour_unavailable)
    } else {
        // Each entry is one day's ranges, indexed by DateUtil.getIndexOfToday; if the list is too
        // short for that index, the hour-unavailable text is used.
        val openings = getOpenings(pattern)
        val calendar = Calendar.getInstance()
        val dayIndex = DateUtil.getIndexOfToday()

        if (isExceptionalClosing()) {
            openOrCloseMessage = stringResource(R.string.physical_store_details_exceptional_closed)
        } else if (openings.size > dayIndex) {
            openOrCloseMessage = when (getTodayStoreOpeningStatus()) {
                StoreOpeningStatus.BEFORE, StoreOpeningStatus.UNKNOWN -> {
                    // Before opening or when unknown, the message shows today's date and the next
                    // opening time.
                    getStoreOpenDateMessage(openings[dayIndex], calendar)
                }

                StoreOpeningStatus.OPEN -> {
                    // While open, the message shows the closing time from the overload without a
                    // date.
                    getStoreOpenDateMessage(openings[dayIndex])
                }

                StoreOpeningStatus.AFTER -> {
                    calendar.add(Calendar.DATE, 1)
                    // Wraps around to the first day after the last one
                    val newDayIndex = dayIndex + 1
                    // Example: with 7 days and dayIndex 6, newDayIndex is 7, so openings[0] is
                    // used, while the calendar already points to tomorrow.
                    if (openings.size <= newDayIndex) {
                        getStoreOpenDateMessage(openings[0], calendar)
                    } else {
                        getStoreOpenDateMessage(openings[newDayIndex], calendar)
                    }
                }

                else -> getStoreOpenDateMessage(openings[dayIndex], calendar)
            }
        } else {
            openOrCloseMessage = stringResource(R.string.physical_store_details_hour_unavailable)
        }
    }
    return openOrCloseMessage
}

@Composable
private fun getStoreOpenDateMessage(list: List<DayTimeRange>): String {
    var openDate = ""
    if (list.isNotEmpty()) {
        // The last range's end time is taken as the closing time; a null endTime leaves the result
        // empty.
        list[list.size - 1].endTime?.let { openDate = stringResource(R.string.physical_store_details_opened, DateUtil.prettyTime(it)) }
    }
    return openDate
}

@Composable
private fun getStoreOpenDateMessage(list: List<DayTimeRange>, calendar: Calendar): String {
    var openDate = ""
    if (list.isNotEmpty()) {
        // The first range's begin time is the opening time; the date uses the "EEEE dd MMMM"
        // pattern in the default locale.
        list[0].beginTime?.let {
            openDate = stringResource(
                R.string.physical_store_details_open_date,
                SimpleDateFormat("EEEE dd MMMM").format(calendar.time),
                DateUtil.prettyTime(it)
            )
        }
    }
    return openDate
}

fun Store.isExceptionalClosing(): Boolean {
    // Locale.ENGLISH fixes the formatting, so the string match works only if it.date is also
    // stored as yyyy-MM-dd.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val todayDate = dateFormat.format(Date())

    val pattern = openingExceptionalPattern
    // Only entries with status code "0" count as closures; other exceptional entries are ignored
    // here.
    val closingPattern = pattern.filter { it.statusCode == "0" }
    val currentExceptionalClosure = closingPattern.filter { it.date == todayDate }

    return currentExceptionalClosure.isNotEmpty()
}

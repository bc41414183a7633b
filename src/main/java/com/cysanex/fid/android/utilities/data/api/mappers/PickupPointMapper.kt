/*
 * Converts pickup-point API entities into domain models: the public mapper maps a point with
 * coordinates, its opening week patterns and their daily time ranges through two private helpers.
 * A point lacking either coordinate maps to null.
 */
package com.cysanex.fid.android.utilities.data.api.mappers

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffPickupPoint
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffTimeRange
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffWeekPattern
import com.cysanex.fid.android.domain.models.pickup.PickupPoint
import app.pickup.TimeRange
import app.pickup.WeekPattern
import com.cysanex.fid.android.shared_core.extension.orZero
import com.cysanex.fid.android.shared_core.util.DateUtil
import java.util.Date
import kotlin.math.abs

/**
 * Returns null unless both latitude and longitude are non-null; other missing text fields become
 * empty strings and a missing distance becomes 0f.
 */
fun BffPickupPoint.toDomain(): PickupPoint? {
    // Copied into locals so the null checks below act on fixed values.
    val lat = latitude
    val lng = longitude
    return lat?.let { latitude ->
        lng?.let { longitude ->
            PickupPoint(
                    name = pickupPointName.orEmpty(),
                    latitude = latitude.toDouble().orZero(),
                    longitude = longitude.toDouble().orZero(),
                    // Week patterns closest to today come first
                    openingPattern = openingWeekPattern?.map { it.toDomain() }?.sortedBy {
                        // Ranks each pattern by the absolute value of DateUtil.findDaysDiff
                        // between its begin date and now, so a result of -3 sorts ahead of 10. A
                        // pattern whose beginDate is null makes this mapping throw.
                        abs(DateUtil.findDaysDiff(
                                it.beginDate!!,
                                Date(System.currentTimeMillis())))
                    } ?: emptyList(),
                    providerId = pickupPointProviderId.orEmpty(),
                    distance = distance?.toFloat() ?: 0f,
                    address1 = streetAddressOne.orEmpty(),
                    address2 = streetAddressTwo.orEmpty(),
                    postalCode = postalCode.orEmpty(),
                    isOwnStore = isCarrefour ?: true
            )
        }
    }
}

/**
 * Both dates are parsed with DateUtil.stringTiretToDate, and a missing list for any weekday
 * becomes an empty list.
 */
private fun BffWeekPattern.toDomain(): WeekPattern {
    return WeekPattern(
            DateUtil.stringTiretToDate(begDate),
            DateUtil.stringTiretToDate(endDate),
            mondayTimeRanges?.toDomain().orEmpty(),
            tuesdayTimeRanges?.toDomain().orEmpty(),
            wednesdayTimeRanges?.toDomain().orEmpty(),
            thursdayTimeRanges?.toDomain().orEmpty(),
            fridayTimeRanges?.toDomain().orEmpty(),
            saturdayTimeRanges?.toDomain().orEmpty(),
            sundayTimeRanges?.toDomain().orEmpty())
}

/**
 * Keeps the order and count of the ranges, copying begin and end times unchanged.
 */
private fun List<BffTimeRange>.toDomain(): List<TimeRange> {
    return map {
        TimeRange(it.begTime, it.endTime)
    }
}

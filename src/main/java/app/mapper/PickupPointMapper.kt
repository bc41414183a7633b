package app.mapper

import app.pickup.PickupPoint
import app.pickup.TimeRange
import app.pickup.WeekPattern
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffPickupPoint
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffTimeRange
import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffWeekPattern
import com.cysanex.fid.android.shared.extension.unboxOrZero
import com.cysanex.fid.android.shared.util.DateFormatter
import java.util.Date
import kotlin.math.abs

/**
 * Keeps the input order and makes one TimeRange for each entry, copying the begin and end times as
 * they are.
 */
internal fun List<BffTimeRange>.toTimeRanges(): List<TimeRange> =
    map { TimeRange(beginTime = it.begTime, endTime = it.endTime) }

/**
 * The sort uses the absolute difference, so past and future dates count the same way. For example,
 * a pattern that starts 3 days ahead comes before one that started 10 days ago.
 */
internal fun BffPickupPoint.toDomain(): PickupPoint? {
    // Returns null when either coordinate is missing, so callers must handle a point that cannot
    // be mapped.
    if (latitude == null || longitude == null) return null
    // Patterns closest to the current date come first
    val weekPatterns = openingWeekPattern
        ?.map { it.toWeekPattern() }
        ?.sortedBy { abs(DateFormatter.dateDifference(it.beginDateValue!!, Date(System.currentTimeMillis()))) }
        ?: emptyList()

    // When the source value is missing, distance falls back to 0f and isCarrefour falls back to
    // true.
    return PickupPoint(
        pickupPointName = pickupPointName.orEmpty(),
        latitude = latitude?.toDouble().unboxOrZero(),
        longitude = longitude?.toDouble().unboxOrZero(),
        openingWeekPattern = weekPatterns,
        pickupPointProviderId = pickupPointProviderId.orEmpty(),
        distance = distance?.toFloat() ?: 0f,
        streetAddressOne = streetAddressOne.orEmpty(),
        streetAddressTwo = streetAddressTwo.orEmpty(),
        postalCode = postalCode.orEmpty(),
        isCarrefour = isCarrefour ?: true
    )
}

/**
 * Both dates go through DateFormatter.parseDate. Each day whose range list is null gets an empty
 * list.
 */
internal fun BffWeekPattern.toWeekPattern(): WeekPattern = WeekPattern(
    beginDate = DateFormatter.parseDate(this.begDate),
    endDate = DateFormatter.parseDate(this.endDate),
    mondayTimeRanges = this.mondayTimeRanges?.toTimeRanges() ?: emptyList(),
    tuesdayTimeRanges = this.tuesdayTimeRanges?.toTimeRanges() ?: emptyList(),
    wednesdayTimeRanges = this.wednesdayTimeRanges?.toTimeRanges() ?: emptyList(),
    thursdayTimeRanges = this.thursdayTimeRanges?.toTimeRanges() ?: emptyList(),
    fridayTimeRanges = this.fridayTimeRanges?.toTimeRanges() ?: emptyList(),
    saturdayTimeRanges = this.saturdayTimeRanges?.toTimeRanges() ?: emptyList(),
    sundayTimeRanges = this.sundayTimeRanges?.toTimeRanges() ?: emptyList()
)

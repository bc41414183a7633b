package com.cysanex.fid.android.service.presentation.model

import android.location.Location
import com.cysanex.fid.android.service.presentation.ui.drive.map.model.DailySlot

/**
 * A drive store shown as a pin on the drive map. storeId is the store's anabel key, and dailySlots
 * tells, for each day offset j (0 = today), whether the drive has a free slot that day.
 */
data class DrivePoint(
    val storeId: String,
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val format: String?,
    val dailySlots: List<DailySlot>,
) {
    /**
     * Straight-line distance from the given location to this drive, in metres.
     */
    fun computeDistanceInMeters(location: Location): Float {
        val results = FloatArray(1)
        Location.distanceBetween(location.latitude, location.longitude, latitude, longitude, results)
        return results[0]
    }
}

/**
 * A null point never matches. Only the name and exact coordinates are compared; any other fields
 * are ignored.
 */
fun DrivePoint.equalsByNameAndPosition(point: DrivePoint?): Boolean {
    return point != null && name == point.name && latitude == point.latitude && longitude == point.longitude
}

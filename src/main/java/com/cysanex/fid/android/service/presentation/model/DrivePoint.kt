package com.cysanex.fid.android.service.presentation.model

/**
 * A null point never matches. Only the name and exact coordinates are compared; any other fields
 * are ignored.
 */
fun DrivePoint.equalsByNameAndPosition(point: DrivePoint?): Boolean {
    return point != null && name == point.name && latitude == point.latitude && longitude == point.longitude
}

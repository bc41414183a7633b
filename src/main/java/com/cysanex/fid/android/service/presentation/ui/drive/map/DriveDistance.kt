package com.cysanex.fid.android.service.presentation.ui.drive.map

import android.location.Location
import com.cysanex.fid.android.service.presentation.model.DrivePoint

/**
 * Straight-line distance from the user's location to the drive, in metres.
 */
fun computeDistanceInMeters(drivePoint: DrivePoint, location: Location): Float =
    drivePoint.computeDistanceInMeters(location)

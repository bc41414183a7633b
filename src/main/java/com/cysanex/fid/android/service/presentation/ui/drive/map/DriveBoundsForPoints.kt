/*
 * Builds map bounds from the drive points plus a latitude and longitude by handing them, with each
 * point converted to a LatLon, to DriveBoundsCalculator.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.domain.models.LatLon
import com.cysanex.fid.android.service.presentation.model.DrivePoint
import com.google.android.gms.maps.model.LatLngBounds
import maps.DriveBoundsCalculator

/**
 * carHeight is the tap interceptor's height, or null when the binding or the interceptor is
 * absent.
 */
internal fun DriveMapFragment.driveBoundsFor(
    drivePoints: List<DrivePoint>,
    latitude: Double,
    longitude: Double,
): LatLngBounds = DriveBoundsCalculator.calculateBounds(
    drivePoints = drivePoints.map { LatLon(it.latitude, it.longitude) },
    latitude = latitude,
    longitude = longitude,
    carHeight = binding?.tapInterceptor?.height,
    context = application.applicationContext,
)

/*
 * Centers the map camera on a drive point and sets zoom level 14, both in one 300 ms animation.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.service.presentation.model.DrivePoint
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

internal suspend fun animateCameraToDrivePointZoomed(
    cameraPositionState: CameraPositionState,
    point: DrivePoint
) {
    cameraPositionState.animate(
        update = CameraUpdateFactory.newLatLngZoom(LatLng(point.latitude, point.longitude), 14f),
        durationMs = 300
    )
}

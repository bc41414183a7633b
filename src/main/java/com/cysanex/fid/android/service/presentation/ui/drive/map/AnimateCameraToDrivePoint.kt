/*
 * Pans the map camera over 300 ms so that a drive point sits at the center.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.cysanex.fid.android.service.presentation.model.DrivePoint
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

internal suspend fun animateCameraToDrivePoint(
    cameraPositionState: CameraPositionState,
    point: DrivePoint
) {
    cameraPositionState.animate(
        update = CameraUpdateFactory.newLatLng(LatLng(point.latitude, point.longitude)),
        durationMs = 300
    )
}

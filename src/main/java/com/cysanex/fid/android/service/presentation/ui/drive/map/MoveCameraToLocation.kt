/*
 * Animates the camera to a device location and then asks for a throttled drive point fetch at the
 * same coordinates.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import android.location.Location
import com.cysanex.fid.android.service.presentation.viewmodels.drive.DriveMapViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState

internal suspend fun moveCameraToLocation(
    cameraPositionState: CameraPositionState,
    location: Location,
    viewModel: DriveMapViewModel
) {
    cameraPositionState.animate(
        update = CameraUpdateFactory.newLatLng(location.toLatLng())
    )

    // The fetch is requested only after the suspending animate call returns.
    viewModel.fetchDrivePointThrottled(
        location.latitude,
        location.longitude
    )
}

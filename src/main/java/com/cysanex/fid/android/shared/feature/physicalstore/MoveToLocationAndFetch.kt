/*
 * Centres the map on a device location, then loads store points around that same location for the
 * given map type.
 */
package com.cysanex.fid.android.shared.feature.physicalstore

import android.location.Location
import com.cysanex.fid.android.shared.feature.physicalstore.navigation.PhysicalStoreMapType
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState

internal suspend fun moveToLocationAndFetch(
    cameraPositionState: CameraPositionState,
    location: Location,
    viewModel: PhysicalStoreMapViewModel,
    physicalStoreMapType: PhysicalStoreMapType
) {
    val updateCamera = CameraUpdateFactory.newLatLng(location.toLatLng())
    // Because animate suspends, the fetch starts only after this call returns; if it throws, no
    // fetch happens.
    cameraPositionState.animate(update = updateCamera)
    // Coordinates come from the raw location, not from the camera, so the fetch uses the requested
    // point.
    viewModel.fetchStorePoints(
        location.latitude,
        location.longitude,
        true,
        physicalStoreMapType
    )
}

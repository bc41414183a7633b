/*
 * Animates the map camera to centre on a store's position, keeping the current zoom level.
 */
package com.cysanex.fid.android.shared.feature.physicalstore

import com.cysanex.fid.android.domain.models.physicalstore.StorePoint
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState

internal suspend fun moveCameraToStore(
    cameraPositionState: CameraPositionState,
    newStore: StorePoint
) {
    val pos = CameraUpdateFactory.newLatLng(newStore.position)
    // The 300 is the animation duration in milliseconds.
    cameraPositionState.animate(pos, 300)

}

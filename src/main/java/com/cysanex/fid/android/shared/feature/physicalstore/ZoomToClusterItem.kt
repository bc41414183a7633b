/*
 * Zooms in on a map cluster: it centres the camera on the cluster's position and animates over 300
 * ms to the next whole zoom level.
 */
package com.cysanex.fid.android.shared.feature.physicalstore

import com.cysanex.fid.android.domain.models.physicalstore.StoreClusterItem
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.compose.CameraPositionState
import kotlin.math.floor

internal suspend fun zoomToClusterItem(
    cameraPositionState: CameraPositionState,
    cluster: Cluster<StoreClusterItem>
) {
    // floor(12.4 + 1) = 13, so any fractional zoom is dropped after adding one level.
    val newZoom = floor(cameraPositionState.position.zoom + 1)
    val update = CameraUpdateFactory.newLatLngZoom(cluster.position, newZoom)
    cameraPositionState.animate(update, 300)
}

/*
 * Animates the map camera over 300 ms so it centers on a cluster and steps up to the next whole
 * zoom level.
 */
package com.cysanex.fid.android.service.presentation.ui.drive.map

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.compose.CameraPositionState
import kotlin.math.floor

internal suspend fun animateCameraToClusterZoomIn(
    cameraPositionState: CameraPositionState,
    cluster: Cluster<DriveClusterItem>
) {
    cameraPositionState.animate(
        update = CameraUpdateFactory.newLatLngZoom(
            cluster.position,
            floor(cameraPositionState.position.zoom + 1)
        ),
        durationMs = 300
    )
}

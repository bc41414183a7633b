package com.cysanex.fid.android.service.presentation.ui.drive.map

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import com.cysanex.fid.android.service.presentation.model.DrivePoint
import com.google.maps.android.compose.CameraPositionState

/**
 * Detects a click on the map (on a cluster or on the map itself)
 *
 * @param touchSlop user maximum movement allowed for a click event
 * @param cameraPositionState current camera position
 * @param drivesClusterItems collections of cluster items one of which was probably clicked
 * @param onDriveClick callback function to invoke when a drive was clicked
 * @param onMapClick callback function to invoke when the map (on free space) was clicked
 */
internal class DriveMapPointerInputHandler(
    private val touchSlop: Float,
    private val cameraPositionState: CameraPositionState,
    private val drivesClusterItems: List<DriveClusterItem>,
    private val onDriveClick: (DrivePoint) -> Unit,
    private val onMapClick: () -> Unit,
) : PointerInputEventHandler {
    /**
     * Reads events in the Initial pass, ahead of the map itself, and consumes nothing, so pans and
     * zooms still reach the map. Each gesture is handled on its own: an early return drops only
     * the current gesture. Only a press and release within touchSlop counts as a click. It is then
     * handed to findNearestDriveOrCluster, which picks a drive or the map callback.
     */
    override suspend fun PointerInputScope.invoke() = awaitEachGesture {
        // Wait for an initial press to start waiting for a quick release
        val initialPress: PointerInputChange =
            awaitFirstDown(pass = PointerEventPass.Initial)

        // Wait until the pointer is released; give up if the gesture is cancelled
        val mouseUp = waitForUpOrCancellation(PointerEventPass.Initial) ?: return@awaitEachGesture

        // Ignore if position changed (moving map)
        if ((mouseUp.position - initialPress.position).getDistance() > touchSlop) return@awaitEachGesture

        // Find nearest drive or cluster
        findNearestDriveOrCluster(
            cameraPositionState,
            mouseUp.position,
            drivesClusterItems,
            onDriveClick,
            onMapClick,
        )
    }
}

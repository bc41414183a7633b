package com.cysanex.fid.android.design.components.compose.zoomableimage

import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent

/**
 * State used to track whether the zoom gesture is happening currently and the accumulated pan.
 */
class ZoomGestureState(
    private val touchSlop: Float
) {
    var isZooming = false

    var accumulatedPan = Offset.Zero

    /**
     * Checks if the current change event should start zoom.
     *
     * @param event The new pointer change event.
     * @return True if zoom started previously or should start now, false otherwise.
     */
    fun detectZoom(event: PointerEvent): Boolean {
        // Once set, isZooming is never cleared here, so every later event returns true until a
        // caller resets it.
        if (isZooming) {
            return true
        }

        if (event.changes.size > 1) {
            // Immediately trigger zoom for multi-touch changes.
            isZooming = true
        } else {
            accumulatedPan += event.calculatePan()

            // Single-pointer pan is summed across events and must strictly exceed touchSlop, e.g.
            // slop 8 with pans of (5,0) then (4,0) gives 9 and starts zoom.
            if (accumulatedPan.getDistance() > touchSlop) {
                isZooming = true
            }
        }

        return isZooming
    }
}

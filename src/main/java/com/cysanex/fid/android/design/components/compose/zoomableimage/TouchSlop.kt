/*
 * Decides when a gesture has moved far enough to count as a drag. Any event with more than one
 * pointer passes at once; otherwise single-pointer pans add up until their total distance exceeds
 * threshold.
 */
package com.cysanex.fid.android.design.components.compose.zoomableimage

import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent

/**
 *
 * Slopping but for poor touch slopping
 *
 */
internal class TouchSlop(private val threshold: Float) {
    /**
     * Once true, this flag stays true because nothing resets it.
     */
    private var _isPast = false
    private var pan = Offset.Zero

    fun isPast(event: PointerEvent): Boolean {
        if (_isPast) return true
        if (event.changes.size > 1) {
            _isPast = true
        } else {
            // Pans add as vectors: with threshold 10, (6,0) then (0,8) give distance 10, which is
            // not past.
            pan += event.calculatePan()
            _isPast =
                pan.getDistance() > threshold
        }
        return _isPast
    }
}

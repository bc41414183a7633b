/*
 * Builds a ZoomState from a starting scale (default 4, annotated at least 1), an offset and a
 * decay spec, and keeps it across recompositions.
 */
package com.cysanex.fid.android.design.components.compose.zoomableimage

import androidx.annotation.FloatRange
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size

@Composable
fun rememberZoomState(
    @FloatRange(from = 1.0) initialScale: Float = 4f,
    initialOffset: Size = Size.Zero,
    animationSpec: DecayAnimationSpec<Float> = exponentialDecay()
): ZoomState {
    // remember has no keys, so arguments passed in later recompositions are ignored.
    return remember {
        ZoomState(
            initialScale,
            initialOffset,
            animationSpec
        )
    }
}

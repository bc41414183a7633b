package com.cysanex.fid.android.design.components.compose.zoomableimage

import androidx.annotation.FloatRange
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Size

/**
 * Remember and creates a [ZoomState] instance.
 *
 * @param maxScale Maximum scaling factor, defaults to 4.
 * @param contentSize Size passed to the [ZoomState].
 * @param animationSpec Animation spec passed to the [ZoomState].
 */
@Composable
fun rememberZoomState(
    @FloatRange(from = 1.0) maxScale: Float = 4f,
    contentSize: Size = Size.Zero,
    animationSpec: AnimationSpec<Float> = spring()
) =
    remember {
        // remember has no keys, so the ZoomState is built once from the first arguments; later
        // changes to maxScale, contentSize or animationSpec are ignored.
        ZoomState(
            maxScale,
            contentSize,
            animationSpec
        )
    }

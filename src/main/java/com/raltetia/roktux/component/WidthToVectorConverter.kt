/*
 * Encodes a nullable width model as a one-value animation vector so it can be interpolated, with
 * VectorToWidthConverter decoding it.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D

import com.raltetia.modelmapper.uimodel.WidthUiModel

// MatchParent is encoded as -1, WrapContent as -2 and a missing width as 0.
internal object WidthToVectorConverter : Function1<WidthUiModel?, AnimationVector1D> {

    override fun invoke(width: WidthUiModel?): AnimationVector1D {
        // Fixed and Percentage both store their raw value, so the kind is lost. Fixed(0.5f) and
        // Percentage(0.5f) both become 0.5, and decoding decides by size alone.
        return when (width) {
            is WidthUiModel.Fixed -> AnimationVector(width.value)
            is WidthUiModel.Percentage -> AnimationVector(width.value)
            WidthUiModel.MatchParent -> AnimationVector(-1f)
            WidthUiModel.WrapContent -> AnimationVector(-2f)
            null -> AnimationVector(0.0f)
        }
    }
}

/*
 * Turns a one-value animation vector back into a nullable width model, decoding what
 * WidthToVectorConverter encodes.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D

import com.raltetia.modelmapper.uimodel.WidthUiModel

// Reverses WidthToVectorConverter; values above 1 are fixed widths, others percentages.
internal object VectorToWidthConverter : Function1<AnimationVector1D, WidthUiModel?> {

    override fun invoke(vector: AnimationVector1D): WidthUiModel? {
        return when (vector.value) {
            // Exact sentinel matches are checked first. Any other value falls through to the size
            // check.
            0.0f -> null
            -1.0f -> WidthUiModel.MatchParent
            -2.0f -> WidthUiModel.WrapContent
            else -> when {
                // Only values strictly above 1 become Fixed. For example, 120 gives Fixed(120),
                // while 1.0, 0.5 and -0.5 give Percentage.
                vector.value > 1f -> {
                    WidthUiModel.Fixed(vector.value)
                }
                else -> {
                    WidthUiModel.Percentage(vector.value)
                }
            }
        }
    }
}

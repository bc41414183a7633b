/*
 * Decodes a one-dimensional animation vector into a TextAlign by exact match on 1, 2 or 3. An
 * in-between animated value such as 1.5 falls back to Start.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextAlign

internal object VectorToTextAlign : (AnimationVector1D) -> TextAlign {
    override fun invoke(value: AnimationVector1D): TextAlign {
        return when (value.value) {
            1f -> TextAlign.Start
            2f -> TextAlign.Center
            3f -> TextAlign.End
            else -> TextAlign.Start
        }
    }
}

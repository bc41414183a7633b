/*
 * Encodes a TextAlign as a one-dimensional animation vector: 1 for Start or Left, 2 for Center, 3
 * for Right or End, and 1 for anything else.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextAlign

internal object TextAlignToVector : (TextAlign) -> AnimationVector1D {
    override fun invoke(value: TextAlign): AnimationVector1D {
        return when (value) {
            // Left and Start share the value 1, so a Left value decodes back as Start.
            TextAlign.Start,
            TextAlign.Left -> AnimationVector1D(1f)
            TextAlign.Center -> AnimationVector(2f)
            TextAlign.Right,
            TextAlign.End -> AnimationVector1D(3f)
            else -> AnimationVector(1f)
        }
    }
}

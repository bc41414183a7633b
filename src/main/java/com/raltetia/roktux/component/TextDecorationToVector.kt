/*
 * Encodes a TextDecoration as a one-dimensional animation vector: 0 for None, 1 for Underline, and
 * -1 for any other value, including combined decorations.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextDecoration

internal object TextDecorationToVector : (TextDecoration) -> AnimationVector1D {
    override fun invoke(value: TextDecoration): AnimationVector1D {
        return when (value) {
            TextDecoration.None -> AnimationVector1D(0f)
            TextDecoration.Underline -> AnimationVector(1f)
            else -> AnimationVector(-1f)
        }
    }
}

/*
 * Decodes a one-dimensional animation vector into a TextDecoration: exactly 0 is None and exactly
 * 1 is Underline. Anything else, such as -1 or 0.5 mid-animation, becomes LineThrough.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextDecoration

internal object VectorToTextDecoration : (AnimationVector1D) -> TextDecoration {
    override fun invoke(value: AnimationVector1D): TextDecoration {
        return when (value.value) {
            0f -> TextDecoration.None
            1f -> TextDecoration.Underline
            else -> TextDecoration.LineThrough
        }
    }
}

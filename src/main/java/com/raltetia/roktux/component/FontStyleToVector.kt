/*
 * Encodes a FontStyle as an animation vector: Normal becomes 0 and any other style becomes 1.
 * VectorToFontStyle reverses this mapping.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.font.FontStyle

internal object FontStyleToVector : (FontStyle) -> AnimationVector1D {
    override fun invoke(fontStyle: FontStyle): AnimationVector1D =
        if (fontStyle == FontStyle.Normal) {
            AnimationVector1D(0f)
        } else {
            AnimationVector(1f)
        }
}

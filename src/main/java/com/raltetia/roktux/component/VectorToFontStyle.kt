/*
 * Turns an animation vector back into a FontStyle.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.font.FontStyle

internal object VectorToFontStyle : (AnimationVector1D) -> FontStyle {
    override fun invoke(it: AnimationVector1D): FontStyle =
        if (it.value == 0f) {
            FontStyle.Normal
        } else {
            FontStyle.Italic
        }
}

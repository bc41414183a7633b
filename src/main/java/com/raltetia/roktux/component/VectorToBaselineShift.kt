/*
 * Turns an animation vector back into a BaselineShift using the numbers from
 * BaselineShiftToVector.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.BaselineShift

@Suppress("MagicNumber")
internal object VectorToBaselineShift : (AnimationVector1D) -> BaselineShift {
    override fun invoke(it: AnimationVector1D): BaselineShift =
        when (it.value) {
            // Only the exact values 0 and 0.5 match, so any other value gives None, including
            // values between them.
            0f -> BaselineShift.Superscript
            0.5f -> BaselineShift.Subscript
            else -> BaselineShift.None
        }
}

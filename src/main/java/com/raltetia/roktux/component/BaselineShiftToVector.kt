/*
 * Encodes a BaselineShift as a one-dimensional animation vector so it can be animated. It is
 * paired with VectorToBaselineShift, which turns the same numbers back into shifts.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.BaselineShift

@Suppress("MagicNumber")
internal object BaselineShiftToVector : (BaselineShift) -> AnimationVector1D {
    override fun invoke(shift: BaselineShift): AnimationVector1D =
        when (shift) {
            // Superscript is encoded as 0 and Subscript as 0.5. Every other shift, including None
            // and custom shifts, becomes -0.5, so only these two shifts decode back to themselves.
            BaselineShift.Superscript -> AnimationVector1D(0f)
            BaselineShift.Subscript -> AnimationVector(0.5f)
            else -> AnimationVector(-0.5f)
        }
}

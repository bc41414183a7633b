/*
 * Turns an animation vector back into a nullable HeightUiModel using the markers from
 * HeightToVector.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import com.raltetia.modelmapper.uimodel.HeightUiModel

@Suppress("MagicNumber")
internal object VectorToHeight : (AnimationVector1D) -> HeightUiModel? {
    override fun invoke(it: AnimationVector1D): HeightUiModel? =
        when (it.value) {
            // 0 decodes to null, -1 to MatchParent and -2 to WrapContent; all other values are
            // treated as a size.
            0f -> null
            -1f -> HeightUiModel.MatchParent
            -2f -> HeightUiModel.WrapContent
            else ->
                if (it.value > 1f) {
                    HeightUiModel.Fixed(it.value)
                } else {
                    HeightUiModel.Percentage(it.value)
                }
        }
}

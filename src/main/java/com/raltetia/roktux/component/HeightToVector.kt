/*
 * Encodes a nullable HeightUiModel as a one-dimensional animation vector. It is the counterpart of
 * VectorToHeight.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import com.raltetia.modelmapper.uimodel.HeightUiModel

@Suppress("MagicNumber")
internal object HeightToVector : (HeightUiModel?) -> AnimationVector1D {
    override fun invoke(model: HeightUiModel?) =
        when (model) {
            is HeightUiModel.Fixed -> AnimationVector(model.value)
            is HeightUiModel.Percentage -> AnimationVector(model.value)
            // The two size modes get the negative markers -1 and -2, and a null height is encoded
            // as 0, as VectorToHeight expects.
            HeightUiModel.MatchParent -> AnimationVector(-1f)
            HeightUiModel.WrapContent -> AnimationVector(-2f)
            null -> AnimationVector(0f)
        }
}

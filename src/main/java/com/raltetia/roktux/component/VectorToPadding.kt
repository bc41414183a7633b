package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * A converter from a four-dimensional animation vector back to [PaddingValues]
 * (start, top, end, bottom), or null when all components are zero.
 */
internal object VectorToPadding : (AnimationVector4D) -> PaddingValues? {
    override fun invoke(value: AnimationVector4D): PaddingValues? {
        // An all-zero vector maps back to null, which mirrors the null-to-zero mapping of the
        // forward converter.
        if (value.v1.dp == 0.dp && value.v2.dp == 0.dp && value.v3.dp == 0.dp && value.v4.dp == 0.dp) {
            return null
        }
        // The components are read as start, top, end and bottom.
        return PaddingValues(value.v1.dp, value.v2.dp, value.v3.dp, value.v4.dp)
    }
}

package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.layout.PaddingValues

/**
 * A converter from [PaddingValues] to a four-dimensional animation vector; every component
 * holds the top padding, and a null value maps to zero.
 */
internal object PaddingToVectorInput : (PaddingValues?) -> AnimationVector4D {
    /**
     * All four components hold the top padding, so start, end and bottom are not carried. A null
     * padding gives four zeros.
     */
    override fun invoke(value: PaddingValues?): AnimationVector4D {
        return AnimationVector4D(
            value?.calculateTopPadding()?.value ?: 0f,
            value?.calculateTopPadding()?.value ?: 0f,
            value?.calculateTopPadding()?.value ?: 0f,
            value?.calculateTopPadding()?.value ?: 0f
        )
    }
}

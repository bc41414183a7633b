package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Bottom sheet styles for the sheet itself ([own]) and for its [wrapper].
 */
@Serializable
public data class BottomSheetTransitions(
    public val own: BottomSheetStyles? = null,
    public val wrapper: BottomSheetWrapperStyles? = null,
)

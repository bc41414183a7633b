/*
 * Describes a width as exactly one of a fit mode, a percentage or a fixed size, serialized as a
 * sealed hierarchy.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
sealed class DimensionWidthValue {
    /**
     * Each variant's SerialName is the tag that marks it in encoded data.
     */
    @Serializable
    @SerialName("fit")
    data class Fit(val value: DimensionWidthFitValue) : DimensionWidthValue()

    @Serializable
    @SerialName("percentage")
    data class Percentage(val value: Float) : DimensionWidthValue()

    @Serializable
    @SerialName("fixed")
    data class Fixed(val value: Float) : DimensionWidthValue()
}

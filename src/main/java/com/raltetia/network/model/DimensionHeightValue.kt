/*
 * Models a height as one of three serializable variants; when decoding, kotlinx.serialization
 * picks the subclass from the SerialName discriminator in the encoded data.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class DimensionHeightValue {
    @Serializable
    @SerialName("percentage")
    data class Percentage(
        val value: Float,
    ) : DimensionHeightValue()

    /**
     * Unlike the Float variants, Fit's value is itself encoded as a nested object.
     */
    @Serializable
    @SerialName("fit")
    data class Fit(
        val value: DimensionHeightFitValue,
    ) : DimensionHeightValue()

    @Serializable
    @SerialName("fixed")
    data class Fixed(
        val value: Float,
    ) : DimensionHeightValue()
}

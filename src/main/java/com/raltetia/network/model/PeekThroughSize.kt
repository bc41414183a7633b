/*
 * Represents a size either as a fixed number or as a percentage, encoded as a serializable sealed
 * hierarchy.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class PeekThroughSize {
    /**
     * Each SerialName sets the type discriminator written when encoding a subclass.
     */
    @Serializable
    @SerialName("Fixed")
    public data class Fixed(public val value: Float) : PeekThroughSize()

    @Serializable
    @SerialName("Percentage")
    public data class Percentage(public val value: Float) : PeekThroughSize()
}

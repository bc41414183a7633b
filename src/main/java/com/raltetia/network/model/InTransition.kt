/*
 * Sealed serializable set of incoming transitions; its only subtype, FadeIn, is tagged with the
 * serial name FadeIn.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class InTransition {
    @Serializable
    @SerialName("FadeIn")
    data class FadeIn(val settings: FadeInTransitionSettings): InTransition()
}

/*
 * Serializable fade-in/out transition settings carrying a single integer duration.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FadeInOutTransitionSettings(
    val duration: Int
)

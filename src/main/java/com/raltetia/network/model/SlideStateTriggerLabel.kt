/*
 * Holds an optional label string that kotlinx.serialization decodes, defaulting to null when
 * absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class SlideStateTriggerLabel(
    val value: String? = null
)

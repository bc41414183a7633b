/*
 * Deserializes one optional "icon" string; a missing key leaves it null.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SlideStateTriggerThumb(
    @SerialName("icon")
    val icon: String? = null
)

/*
 * Pairs an optional id with an optional string value; each defaults to null when its key is
 * absent.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InteractionAnswersValue(
    @SerialName("id") val id: String? = null,
    @SerialName("value") val value: String? = null,
)

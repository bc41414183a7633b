/*
 * Cover image decoded from JSON: "url" fills thumbnail and "types" fills type, and either stays
 * null when its key is absent.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Cover(
    @SerialName("url") val thumbnail: String? = null,
    @SerialName("types") val type: List<String>? = null,
)

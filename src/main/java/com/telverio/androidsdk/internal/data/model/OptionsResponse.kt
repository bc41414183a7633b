/*
 * Wraps a list of OptionResponse entries, serialized under the key options.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
data class OptionsResponse(
    val options: List<OptionResponse>,
)

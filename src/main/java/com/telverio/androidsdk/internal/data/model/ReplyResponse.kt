/*
 * Serializable wrapper holding one required string value from a reply payload.
 */
package com.telverio.androidsdk.internal.data.model

import kotlinx.serialization.Serializable

@Serializable
internal data class ReplyResponse(
    val value: String
)

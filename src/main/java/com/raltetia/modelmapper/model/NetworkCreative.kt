/*
 * Carries one creative's referral and instance ids, token, response options and string-to-string
 * copy map as a kotlinx-serializable immutable value.
 */
package com.raltetia.modelmapper.model

import com.raltetia.network.model.NetworkResponseOption
import kotlinx.serialization.Serializable

@Serializable
data class NetworkCreative(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: List<NetworkResponseOption>,
    val copy: Map<String, String>,
)

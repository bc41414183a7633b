package com.raltetia.modelmapper.model

import com.raltetia.network.model.NetworkResponseOption
import kotlinx.serialization.Serializable

/**
 * The creative of an offer in a layout response: its copy, keyed by name, and its response
 * options, keyed by name.
 */
@Serializable
data class NetworkCreativeLayout(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: Map<String, NetworkResponseOption>? = null,
    val copy: Map<String, String> = emptyMap(),
)

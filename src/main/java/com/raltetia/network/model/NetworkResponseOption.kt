package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * One answer an offer's creative offers the user (for example "Yes please" or "No thanks").
 */
@Serializable
data class NetworkResponseOption(
    val id: String,
    val action: NetworkAction? = null,
    val instanceGuid: String,
    val token: String,
    val signalType: NetworkSignalType,
    val shortLabel: String = "",
    val longLabel: String = "",
    val shortSuccessLabel: String? = null,
    val isPositive: Boolean,
    val url: String? = null,
    val ignoreBranch: Boolean? = null,
)

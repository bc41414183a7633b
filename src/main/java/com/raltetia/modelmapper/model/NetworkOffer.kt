/*
 * Pairs a campaign ID with its creative as one serializable record.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

/**
 * Compiles only if NetworkCreative is serializable too.
 */
@Serializable
data class NetworkOffer(
    val campaignId: String,
    val creative: NetworkCreative
)

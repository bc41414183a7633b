package com.raltetia.core.model.placement

/**
 * Equality depends on campaignId and on Creative's own equals.
 */
internal data class Offer(
    val campaignId: String,
    val creative: Creative
)

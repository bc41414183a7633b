/*
 * Pairs a campaign id with exactly one Creative in an immutable value.
 */
package com.raltetia.core.model.placement

data class Offer(
    val campaignId: String,
    val creative: Creative
)

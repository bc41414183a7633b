/*
 * Serializable eligibility result with an optional flag and fallback, both null when missing from
 * the input.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffEligibility(
    val eligibility: Boolean? = null,
    val fallback: BffFallback? = null,
)

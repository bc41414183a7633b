/*
 * Pairs a per-customer maximum gain and an external link with the list of challenges.
 */
package com.cysanex.fid.android.loyalty.domain.models

import androidx.compose.runtime.Immutable

@Immutable
data class ChallengeFidDomain(
    val maxGainPerCustomer: Double,
    val externalUrl: String,
    val challengeList: List<Challenge>
)

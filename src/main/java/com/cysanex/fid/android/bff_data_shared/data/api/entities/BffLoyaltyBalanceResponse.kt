/*
 * Decodes a response whose loyalty balance data and metadata may each be absent, leaving that
 * field null.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.Serializable

@Serializable
data class BffLoyaltyBalanceResponse(
    val data: BffLoyaltyBalanceData? = null,
    val metadata: BffSimpleMetadata? = null,
)

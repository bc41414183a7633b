/*
 * Decodes a loyalty balance with an optional list of expiring amounts.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * balance has no default, so standard decoding requires its key even when the value is null.
 */
@Serializable
data class BffLoyaltyBalance(val balance: Double?, @SerialName("ExpiryBalances") val expiryBalances: List<BffExpiryBalances>? = null)

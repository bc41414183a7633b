/*
 * Holds the loyalty balance decoded from the JSON key "loyalty_balance" with
 * kotlinx.serialization.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the key is absent, the default leaves the balance null.
 */
@Serializable
data class BffLoyaltyBalanceData(
    @SerialName("loyalty_balance") val loyaltyBalance: BffLoyaltyBalance? = null,
)

package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The card's points balance, with the parts of it that expire at given dates.
 */
@Keep
data class BalancesResponse(
    @SerializedName("balance")
    val balance: Double = 0.0,
    @SerializedName("expiry_balances")
    val expiryBalances: List<ExpiryBalanceResponse> = emptyList(),
) : Serializable

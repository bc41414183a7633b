/*
 * Pairs the "balances" object with the "transactions" list, both non-null types, and implements
 * java.io.Serializable.
 */
package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName

@Keep
data class LoyaltyListTransactionsResponse(
    @SerializedName("balances") val balances: BalancesResponse,
    @SerializedName("transactions") val transactions: List<TransactionsResponse>
) : Serializable

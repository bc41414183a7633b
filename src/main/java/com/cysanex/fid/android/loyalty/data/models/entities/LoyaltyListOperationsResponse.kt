/*
 * Holds one loyalty operations reply, pairing the balances with their list of transactions.
 */
package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization also writes the nested balances and transactions, so those types must be
 * Serializable too.
 */
@Keep
data class LoyaltyListOperationsResponse(
    @SerializedName("balances")
    val balances: BalancesResponse,

    @SerializedName("transactions")
    val transactions: List<OperationsResponse>
) : Serializable

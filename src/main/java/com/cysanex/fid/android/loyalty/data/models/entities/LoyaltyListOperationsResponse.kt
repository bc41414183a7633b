package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Java serialization of this object fails unless BalancesResponse and every transaction are also
 * Serializable.
 */
@Keep
data class LoyaltyListOperationsResponse(
    @c_2("balances")
    val balances: BalancesResponse,

    @c_2("transactions")
    val transactions: List<OperationsResponse>
) : Serializable

package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One transaction of the card's points life cycle, with the same fields as OperationsResponse.
 */
@Keep
data class TransactionsResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("creation_date")
    val creationDate: String,
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("canal")
    val canal: String,
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("cash_register")
    val cashRegister: String,
    @SerializedName("status")
    val status: String,
) : Serializable

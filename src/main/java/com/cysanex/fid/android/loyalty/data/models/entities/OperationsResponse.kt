/*
 * Models one loyalty transaction as Gson reads it, with its ID, date, amount, card, channel,
 * store, cash register and status.
 */
package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The property names differ from the JSON keys, so any rename must keep each SerializedName,
 * including the creation date key spelled ceation_date.
 */
@Keep
data class OperationsResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("ceation_date")
    val creationDate: String,
    @SerializedName("amount")
    val amount : Double,
    @SerializedName("card_id")
    val cardId: String,
    @SerializedName("canal")
    val canal: String,
    @SerializedName("store_id")
    val storeId: String,
    @SerializedName("cash_register")
    val cashRegister: String,
    @SerializedName("status")
    val status: String
) : Serializable

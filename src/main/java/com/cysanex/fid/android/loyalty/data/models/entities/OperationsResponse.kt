package com.cysanex.fid.android.loyalty.data.models.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2
import java.io.Serializable

/**
 * Serialized as part of LoyaltyListOperationsResponse. Amount is a Double, so sums may show binary
 * rounding. Dates and status stay unparsed strings.
 */
@Keep
data class OperationsResponse(
    @c_2("id")
    val id: String,
    @c_2("ceation_date")
    val creationDate: String,
    @c_2("amount")
    val amount : Double,
    @c_2("card_id")
    val cardId: String,
    @c_2("canal")
    val canal: String,
    @c_2("store_id")
    val storeId: String,
    @c_2("cash_register")
    val cashRegister: String,
    @c_2("status")
    val status: String
) : Serializable

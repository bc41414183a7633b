/*
 * Holds a Gson-deserialized burn amount and card, read from snake_case JSON keys.
 */
package com.cysanex.fid.android.data.entities

import com.google.gson.annotations.SerializedName

data class PaymentMethodsEpayInfo(
    @SerializedName("burn_amount")
    val burnAmount: Double,
    @SerializedName("card")
    val epayCard: EpayCard
)

package com.cysanex.fid.android.data.entities

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both fields are required, unlike the nullable epay field that holds this.
 */
data class PaymentMethodsEpayInfo(
    @JsonKey("burn_amount")
    val burnAmount: Double,
    @JsonKey("card")
    val epayCard: EpayCard
)

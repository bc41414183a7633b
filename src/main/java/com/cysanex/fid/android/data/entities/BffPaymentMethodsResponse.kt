/*
 * Gson model pairing a payment-methods payload with optional payment errors.
 */
package com.cysanex.fid.android.data.entities

import com.google.gson.annotations.SerializedName

/**
 * The errors field has no SerializedName, so Gson matches it by its property name.
 */
data class BffPaymentMethodsResponse(
    @field:SerializedName(value = "data")
    val data: PaymentMethodsResponse,
    val errors: BffPaymentMethodsErrors? = null,
)

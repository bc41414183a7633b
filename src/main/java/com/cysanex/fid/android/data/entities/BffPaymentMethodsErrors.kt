/*
 * Gson model for service errors listed under the "payment" key of a payment-methods reply.
 */
package com.cysanex.fid.android.data.entities

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffCommonServiceError
import com.google.gson.annotations.SerializedName

/**
 * The list stays nullable despite its empty default, so callers must still handle null.
 */
data class BffPaymentMethodsErrors(
    @field:SerializedName(value = "payment")
    val payment: List<BffCommonServiceError>? = emptyList(),
)

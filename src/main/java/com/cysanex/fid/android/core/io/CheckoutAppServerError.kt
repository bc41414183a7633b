package com.cysanex.fid.android.core.io

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to an empty string or an empty list, so each may be
 * missing.
 */
@Keep
data class CheckoutAppServerError(
    @SerializedName("message") val message: String? = "",
    @SerializedName("error_code") val errorCode:String? = "",
    @SerializedName("timestamp") val timeStamp:String? = "",
    @SerializedName("correlation_id") val correlationId:String? = "",
    @SerializedName("sub_errors") val subErrors:List<CheckoutError>? = listOf(),
    @SerializedName("payment_method") val paymentMethod: String? = ""
)

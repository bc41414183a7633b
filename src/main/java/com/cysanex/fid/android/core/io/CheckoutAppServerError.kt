package com.cysanex.fid.android.core.io

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable and defaults to an empty string or an empty list, so each may be
 * missing.
 */
@Keep
data class CheckoutAppServerError(
    @c_2("message") val message: String? = "",
    @c_2("error_code") val errorCode:String? = "",
    @c_2("timestamp") val timeStamp:String? = "",
    @c_2("correlation_id") val correlationId:String? = "",
    @c_2("sub_errors") val subErrors:List<CheckoutError>? = listOf(),
    @c_2("payment_method") val paymentMethod: String? = ""
)

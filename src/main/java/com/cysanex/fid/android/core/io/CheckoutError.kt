/*
 * Gson-mapped checkout sub-error holding one optional message, read from the JSON "message" key.
 */
package com.cysanex.fid.android.core.io

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckoutError(
    @SerializedName("message") val message:String?=""
)

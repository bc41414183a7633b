package com.cysanex.fid.android.core.io

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * One entry of CheckoutAppServerError.subErrors; message defaults to an empty string.
 */
@Keep
data class CheckoutError(
    @c_2("message") val message:String?=""
)

package com.cysanex.fid.android.shared.io

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field is nullable because the server may omit any of them.
 */
data class OneAppServerError(
    @field:JsonName("message")
    val message: String? = "",
    @field:JsonName("error_code")
    val errorCode: Int? = null,
    @field:JsonName("timestamp")
    val timeStamp: String? = "",
    @field:JsonName("more_information")
    val moreInformation: String? = "",
)

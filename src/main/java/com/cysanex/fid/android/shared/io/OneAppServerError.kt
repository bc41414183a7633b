/*
 * Describes the JSON error body a server may send, mapping its snake_case keys onto nullable
 * fields for Gson to fill.
 */
package com.cysanex.fid.android.shared.io

import com.google.gson.annotations.SerializedName

data class OneAppServerError(
    @field:SerializedName("message")
    val message: String? = "",
    @field:SerializedName("error_code")
    val errorCode: Int? = null,
    @field:SerializedName("timestamp")
    val timeStamp: String? = "",
    @field:SerializedName("more_information")
    val moreInformation: String? = "",
)

/*
 * Gson model carrying a memo's addition source, description and label as strings under snake_case
 * JSON keys.
 */
package com.cysanex.fid.android.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MemoToAddDomain(
    @SerializedName("addition_source")
    val additionSource: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("label")
    val label: String = ""
)

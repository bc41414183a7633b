/*
 * Gson model that reads the numeric error code from the JSON field original_code.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EpayErrorMeta(
  @SerializedName("original_code") val code: Int
)

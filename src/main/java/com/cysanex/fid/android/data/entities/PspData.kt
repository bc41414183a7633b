/*
 * Wraps optional provider data under the floa_4x key, null when absent.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PspData(
    @SerializedName("floa_4x")
    val floaData: FloaData? = null,
)

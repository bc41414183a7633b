/*
 * Holds a redirect URL from the JSON key url, otherwise null.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FloaData(
    @SerializedName("url")
    val redirectUrl: String? = null
)

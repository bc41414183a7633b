/*
 * Carries a digital item's id, type name and URL as read by Gson, any of which may be null.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DigitalItemResponseData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("typeName")
    val typeName: String?,
    @SerializedName("url")
    val url: String?,
)

/*
 * Gson model of a picture path and its order; absent keys leave path null and order zero despite
 * the non-null types.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class APIMPicture(
    @SerializedName(value = "path") val path: String,
    @SerializedName(value = "order") val order: Int
)

/*
 * Pairs an app ID with the paths Gson reads for it from JSON.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AppLinkDetail(
    @SerializedName("appID")
    val appID: String,
    @SerializedName("paths")
    val paths: List<Path>
)

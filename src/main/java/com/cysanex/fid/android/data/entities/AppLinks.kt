/*
 * Wraps the list of app link details under the JSON key details.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AppLinks(
    @SerializedName("details")
    val details: List<AppLinkDetail>
)

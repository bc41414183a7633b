/*
 * Wraps a single required uri string decoded from JSON.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LinkResponse(
        @SerializedName("uri") val uri: String,
)

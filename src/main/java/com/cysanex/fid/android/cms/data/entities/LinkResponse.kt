package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Maps only the uri key, which is non-null.
 */
@Keep
data class LinkResponse(
        @JsonName("uri") val uri: String,
)

package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both url and comment are non-null, unlike most fields in these entities.
 */
@Keep
data class Path(
    @JsonKey("url")
    val url: String,
    @JsonKey("comment")
    val comment: String
)

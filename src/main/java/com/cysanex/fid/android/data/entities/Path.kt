/*
 * Gson model pairing a url with its comment; both fields are declared as non-null strings.
 */
package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Path(
    @SerializedName("url")
    val url: String,
    @SerializedName("comment")
    val comment: String
)

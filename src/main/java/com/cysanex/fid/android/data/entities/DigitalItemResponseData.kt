package com.cysanex.fid.android.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so callers must handle an absent id, typeName or url.
 */
@Keep
data class DigitalItemResponseData(
    @c_2("id")
    val id: String?,
    @c_2("typeName")
    val typeName: String?,
    @c_2("url")
    val url: String?,
)

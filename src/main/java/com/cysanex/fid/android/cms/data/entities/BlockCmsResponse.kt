/*
 * Holds one CMS block that Gson reads from JSON. Every field is nullable and maps to the
 * snake_case key beside it.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BlockCmsResponse(
    @SerializedName("template_id")
    var templateId: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("weight")
    var weight: Int? = null
)

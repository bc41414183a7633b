package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, so a missing key leaves null, weight included.
 */
@Keep
data class BlockCmsResponse(
    @c_2("template_id")
    var templateId: String? = null,
    @c_2("title")
    var title: String? = null,
    @c_2("description")
    var description: String? = null,
    @c_2("weight")
    var weight: Int? = null
)

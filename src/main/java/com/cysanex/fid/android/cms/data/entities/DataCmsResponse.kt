package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Each field, including the nested BlockCmsResponse list, may be null.
 */
@Keep
data class DataCmsResponse(
    @c_2("template_id")
    var templateId: String? = null,
    @c_2("title")
    var title: String? = null,
    @c_2("blocks")
    var blocks: List<BlockCmsResponse>? = null
)

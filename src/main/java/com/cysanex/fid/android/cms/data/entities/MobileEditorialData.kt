package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * templateId is a plain String here, not the enum used by blocks; blocks defaults to empty.
 */
@Keep
data class MobileEditorialData(
    @c_2("template_id") val templateId: String,
    @c_2("content_id") val contentId: Int,
    @c_2("id") val id: String,
    @c_2("blocks") val blocks: List<MobileEditorialBlock> = emptyList()
)

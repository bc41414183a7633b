/*
 * Holds a mobile editorial page decoded by Gson: template id, content id, id and its blocks, an
 * empty list when built without them.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MobileEditorialData(
    @SerializedName("template_id") val templateId: String,
    @SerializedName("content_id") val contentId: Int,
    @SerializedName("id") val id: String,
    @SerializedName("blocks") val blocks: List<MobileEditorialBlock> = emptyList()
)

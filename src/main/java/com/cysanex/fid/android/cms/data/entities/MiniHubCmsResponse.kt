/*
 * Gson model for one "mini_hubs" entry, holding its ids and the ordered "blocks" list of
 * MiniHubBlockCmsResponse items.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MiniHubCmsResponse (
    @SerializedName("template_id")
    val templateId: String?,
    @SerializedName("content_id")
    val contentId: Int,
    @SerializedName("blocks")
    val blocks: List<MiniHubBlockCmsResponse>
){

}

/*
 * Holds one CMS data entry that Gson reads from JSON: a template id, a title and a list of blocks,
 * each null when its key is absent.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataCmsResponse(
    @SerializedName("template_id")
    var templateId: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("blocks")
    var blocks: List<BlockCmsResponse>? = null
)

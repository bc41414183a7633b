/*
 * Gson model for "mobile_pages": a nullable template id, an integer content id and its "mini_hubs"
 * list.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DataMobilePagesCmsResponse  (
    @SerializedName("template_id")
    val templateId: String?,
    @SerializedName("content_id")
    val contentId: Int,
    @SerializedName("mini_hubs")
    val mini_hubs: List<MiniHubCmsResponse>
){

}

/*
 * Top-level Gson model; its "data" field leads to mobile pages, then mini hubs, then their blocks.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeNalCmsResponse (
    @SerializedName("data")
    val data: DataHomeCmsResponse
){

}

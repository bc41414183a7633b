package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One loyalty prime type of PrimeCmsResponse: its title and description, its picto and links.
 */
@Keep
data class DataPrimeCmsResponse(
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("picto") val picto: PictoPrimeCmsResponse? = null,
    @SerializedName("links") val links: List<LinkPrimeCmsResponse>? = null
)

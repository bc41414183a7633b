package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * One loyalty prime type of PrimeCmsResponse: its title and description, its picto and links.
 */
@Keep
data class DataPrimeCmsResponse(
    @c_2("title") val title: String? = null,
    @c_2("description") val description: String? = null,
    @c_2("picto") val picto: PictoPrimeCmsResponse? = null,
    @c_2("links") val links: List<LinkPrimeCmsResponse>? = null
)

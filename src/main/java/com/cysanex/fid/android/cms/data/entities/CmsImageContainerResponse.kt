package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are non-nullable, though CmsBlockResponse holds this whole container as
 * nullable.
 */
@Keep
data class CmsImageContainerResponse(
    @c_2("template_id")
    val templateId: String,
    @c_2("title")
    val title: String,
    @c_2("image")
    val image: CmsImageResponse
)

package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The image block of a mobile editorial block: its template, title and image (the body of
 * MobileEditorialBlock.image).
 */
@Keep
data class MobileEditorialImageContainer(
    @SerializedName("template_id") val templateId: MobileEditorialTemplateType? = MobileEditorialTemplateType.UNKNOWN,
    @SerializedName("title") val title: String? = null,
    @SerializedName("image") val image: MobileEditorialImage? = null
)

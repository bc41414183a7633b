package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * The image block of a mobile editorial block: its template, title and image (the body of
 * MobileEditorialBlock.image).
 */
@Keep
data class MobileEditorialImageContainer(
    @c_2("template_id") val templateId: MobileEditorialTemplateType? = MobileEditorialTemplateType.UNKNOWN,
    @c_2("title") val title: String? = null,
    @c_2("image") val image: MobileEditorialImage? = null
)

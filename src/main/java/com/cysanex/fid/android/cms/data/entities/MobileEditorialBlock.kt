package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * templateId is nullable and also defaults to UNKNOWN, so readers must handle both null and
 * UNKNOWN. contentId is the only field without a default.
 */
@Keep
data class MobileEditorialBlock(
    @c_2("template_id") val templateId: MobileEditorialTemplateType? = MobileEditorialTemplateType.UNKNOWN,
    @c_2("content_id") val contentId: Int,
    @c_2("title") val title: String? = null,
    @c_2("surtitle") val surtitle: String? = null,
    @c_2("subtitle") val subtitle: String? = null,
    @c_2("description") val description: String? = null,
    @c_2("legal_mentions") val legalMentions: String? = null,
    @c_2("image") val image: MobileEditorialImageContainer? = null,
    @c_2("cta1") val cta1: MobileEditorialCta? = null,
    @c_2("cta2") val cta2: MobileEditorialCta? = null,
    @c_2("query_id") val queryId: String? = null,
    @c_2("design") val design: String? = null
)

/*
 * Holds one editorial block decoded by Gson: a template type, content id, text fields, an optional
 * image container, two optional call-to-action links, a query id and a design string.
 */
package com.cysanex.fid.android.cms.data.entities

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Only contentId lacks a Kotlin default; templateId falls back to UNKNOWN and every other field to
 * null.
 */
@Keep
data class MobileEditorialBlock(
    @SerializedName("template_id") val templateId: MobileEditorialTemplateType? = MobileEditorialTemplateType.UNKNOWN,
    @SerializedName("content_id") val contentId: Int,
    @SerializedName("title") val title: String? = null,
    @SerializedName("surtitle") val surtitle: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("legal_mentions") val legalMentions: String? = null,
    @SerializedName("image") val image: MobileEditorialImageContainer? = null,
    @SerializedName("cta1") val cta1: MobileEditorialCta? = null,
    @SerializedName("cta2") val cta2: MobileEditorialCta? = null,
    @SerializedName("query_id") val queryId: String? = null,
    @SerializedName("design") val design: String? = null
)

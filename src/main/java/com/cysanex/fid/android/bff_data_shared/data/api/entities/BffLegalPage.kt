/*
 * Models a decoded legal page with its content blocks, metatags and breadcrumb; every field
 * defaults to null so absent keys still decode, and the JSON key template_id fills templateId.
 */
package com.cysanex.fid.android.bff_data_shared.data.api.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BffLegalPage(
    @SerialName("template_id") val templateId: String? = null,
    val title: String? = null,
    val blocks: List<BffB17EditoDto>? = null,
    val metatags: BffCmsMetaTags? = null,
    val breadcrumb: List<BffCmsBreadcrumb>? = null,
    val slug: String? = null,
)

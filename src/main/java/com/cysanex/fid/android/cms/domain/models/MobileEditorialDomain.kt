/*
 * Holds one editorial page: its identifiers and ordered content blocks.
 */
package com.cysanex.fid.android.cms.domain.models

data class MobileEditorialDomain(
    val templateId: String,
    val contentId: Int,
    val id: String,
    val blocks: List<CmsEditorialBlock>,
)

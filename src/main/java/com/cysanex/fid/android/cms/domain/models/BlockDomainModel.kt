/*
 * Holds one CMS content block of a carousel; image, title, weight, dates and link may be absent,
 * while templateId, contentId and creativeSlot are non-null.
 */
package com.cysanex.fid.android.cms.domain.models

data class BlockDomainModel(
    val templateId: String,
    val contentId: Int,
    val image: ImageContainerDomainModel?,
    val esQueryId: String?,
    val title: String?,
    val weight: Int?,
    val validityDates: String?,
    val creativeSlot: String,
    val link: LinkDomain?
)

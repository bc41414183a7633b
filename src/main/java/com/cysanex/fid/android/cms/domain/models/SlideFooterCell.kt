package com.cysanex.fid.android.cms.domain.models

/**
 * One slide of a store's CMS carousel: its image, title and link, and where it stands in the
 * carousel (creativeSlot, from 1).
 */
data class SlideFooterCell(
    val urlImage: String?,
    val title: String?,
    val link: LinkDomain?,
    val alt: String?,
    val contentId: String,
    val creativeSlot: String,
)

/*
 * Holds one slide offer cell; only contentId and creativeSlot are required, every other field may
 * be null.
 */
package com.cysanex.fid.android.cms.domain.models

data class SlideOfferCell(
    val urlImage: String?,
    val alt: String?,
    val title: String?,
    val dates: String?,
    val query: String?,
    val contentId: String,
    val creativeSlot: String,
)

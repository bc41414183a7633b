/*
 * Holds one mini hub block, where contentId and creativeSlot are required.
 */
package com.cysanex.fid.android.cms.domain.models

data class MiniHubBlocks(
    val urlImage: String?,
    val alt: String?,
    val contentId: String,
    val linkDomain: LinkDomain?,
    val creativeSlot: String,
)

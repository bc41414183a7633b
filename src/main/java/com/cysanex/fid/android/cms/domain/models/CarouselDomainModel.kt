/*
 * Groups an ordered list of content blocks under one template and content identifier.
 */
package com.cysanex.fid.android.cms.domain.models

data class CarouselDomainModel(val templateId: String, val contentId: Int, val blocks: List<BlockDomainModel>)

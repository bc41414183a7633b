/*
 * Fetches one carousel item by slug from the repository and maps it into a presentation detail
 * entity, reducing each image record to its URL and renaming the legal notice field.
 */
package com.cysanex.fid.android.cms.domain.interactors

import com.cysanex.fid.android.cms.domain.repositories.CmsRepository
import com.cysanex.fid.android.cms.presentation.models.BobCarouselItemDetailEntity
import javax.inject.Inject

class GetBobCarouselDetailBySlug @Inject constructor(
    private val cmsRepository: CmsRepository
) {
    suspend operator fun invoke(slug: String): BobCarouselItemDetailEntity {
        // A null repository result falls through to the elvis operator, so callers get an
        // IllegalStateException instead of a null entity.
        return cmsRepository.getBobCarouselItemBySlug(slug)?.let {
            BobCarouselItemDetailEntity(
                title = it.title,
                description = it.description,
                images = it.images.map { data -> data.url },
                author = it.author,
                mentionLegale = it.legaleNotice
            )
        } ?: throw IllegalStateException("BobCarouselItemDetailResponseData is null")
    }
}

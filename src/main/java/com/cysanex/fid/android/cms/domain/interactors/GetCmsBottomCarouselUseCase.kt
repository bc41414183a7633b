/*
 * Calls the CMS repository with 1 and the given reference, then turns the returned carousel's
 * blocks into bottom carousel models.
 */
package com.cysanex.fid.android.cms.domain.interactors

import com.cysanex.fid.android.cms.domain.repositories.CmsRepository
import com.cysanex.fid.android.cms.presentation.models.CmsBottomCarouselModel
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.cms.presentation.extension.toBottomCarouselModel
import javax.inject.Inject

class GetCmsBottomCarouselUseCase @Inject constructor(private val repository: CmsRepository) : SuspendUnaryFunction<GetCmsBottomCarouselUseCase.Params, List<CmsBottomCarouselModel>> {
    data class Params(
        val metiRef: String
    )

    /**
     * A repository failure passes through unchanged. A successful but null carousel, or one with
     * null blocks, yields an empty list.
     */
    override suspend fun invoke(params: Params): Result<List<CmsBottomCarouselModel>> =
        repository.getCmsCarousel(1, params.metiRef).map { cmsCarousel ->
            cmsCarousel?.blocks?.map { it.toBottomCarouselModel() } ?: emptyList()
        }
}

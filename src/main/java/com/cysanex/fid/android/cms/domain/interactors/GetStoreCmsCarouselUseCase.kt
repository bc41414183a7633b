/*
 * Fetches the store's CMS carousel from the repository for a meti reference and an optional
 * facility, then converts the returned payload into a list of slide footer cells.
 */
package com.cysanex.fid.android.cms.domain.interactors

import com.cysanex.fid.android.cms.domain.extension.toDomain
import com.cysanex.fid.android.cms.domain.models.SlideFooterCell
import com.cysanex.fid.android.cms.domain.repositories.CmsRepository
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import javax.inject.Inject

class GetStoreCmsCarouselUseCase @Inject constructor(private var repository: CmsRepository) :
    SuspendUnaryFunction<GetStoreCmsCarouselUseCase.Params, List<SlideFooterCell>?> {

    data class Params(val metiRef: String, val facilityId: String?)

    /**
     * Result.map converts only a successful value, so a repository failure is returned unchanged,
     * and a successful null payload stays null rather than becoming an empty list.
     */
    override suspend fun invoke(params: Params): Result<List<SlideFooterCell>?> {
        // Falls back to a default facility when none is given
        return repository.getStoreCmsCarousel(params.metiRef, params.facilityId ?: "0261")
            .map { it?.toDomain() }
    }
}

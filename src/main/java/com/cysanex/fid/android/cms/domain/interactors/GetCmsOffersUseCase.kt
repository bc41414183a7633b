/*
 * Fetches the carousel for a metiRef from the repository and turns a successful payload into
 * domain cells.
 */
package com.cysanex.fid.android.cms.domain.interactors

import com.cysanex.fid.android.cms.domain.extension.toDomain
import com.cysanex.fid.android.cms.domain.models.SlideOfferCell
import com.cysanex.fid.android.cms.domain.repositories.CmsRepository
import com.cysanex.fid.android.domain.interactors.UseCase
import javax.inject.Inject

/**
 * Used to get offers from CMS
 */
class GetCmsOffersUseCase @Inject constructor(
    private var repository: CmsRepository,
) : UseCase<GetCmsOffersUseCase.Params, List<SlideOfferCell>?> {

    data class Params(val metiRef: String)

    override suspend operator fun invoke(param: Params): Result<List<SlideOfferCell>?> {
        /**
         * A failed Result passes through without mapping, and a null success payload stays null
         * rather than becoming an empty list.
         */
        return repository.getCarouselsOffers(param.metiRef).map { carouselsOffers ->
            carouselsOffers?.toDomain()
        }
    }
}

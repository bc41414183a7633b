/*
 * Fetches offer products for a list of GTINs by passing the three Param fields to
 * OfferRepository.getOfferList in order and returning its Result unchanged.
 */
package com.cysanex.fid.android.domain.interactors.product.list

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.models.OfferProductDomain
import com.cysanex.fid.android.domain.repositories.OfferRepository

import javax.inject.Inject

class GetOfferProductListUseCase @Inject constructor(private val productsRepository: OfferRepository) :
    SuspendUnaryFunction<GetOfferProductListUseCase.Param, List<OfferProductDomain>> {
    override suspend fun invoke(param: Param): Result<List<OfferProductDomain>> {
        return productsRepository.getOfferList(
            param.gtinList,
            param.hasFidCard,
            param.facilityServiceId
        )
    }

    /**
     * facilityServiceId defaults to null, so callers may omit it, and the repository then receives
     * null.
     */
    data class Param(
        val gtinList: List<String>,
        val hasFidCard: Boolean,
        val facilityServiceId: String? = null
    )

}

/*
 * Builds a flow of mixed-product offers for a store service and GTIN under the current slot slice,
 * then passes it through the inherited consolidate step of a parent that is given the basket
 * observation use case. The slot slice is resolved once per invoke before the repository flow is
 * created. applyBasketToOffers is this class's override for applying a basket to an offer result.
 */
package com.cysanex.fid.android.product.domain.interactors

import app.card.Result2
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase
import com.cysanex.fid.android.domain.interactors.product.GetMixedProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.product.domain.repositories.ProductRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductGetMixedProductsFlowUseCase @Inject constructor(
    private val repository: ProductRepository,
    private val getSlotSliceUseCase: GetSlotSliceUseCase,
    observeBasketUseCase: ObserveBasketUseCase
) : AbstractFlowConsolidator(observeBasketUseCase), GetMixedProductsFlowUseCase {

    override suspend fun invoke(param: GetMixedProductsFlowUseCase.Param): Flow<Result2<List<Offer>>> {
        // Falls back to the default slot when the slot lookup fails
        val slotId = getSlotSliceUseCase().getOrNull() ?: "1A"
        return repository.getOfferMixedProductsFlow(
            storeService = param.readStoreService(),
            gtin = param.readGtin().value,
            slotSlice = slotId
        ).consolidate()
    }

    /**
     * Only a Success result changes: each offer, in its original order, goes with the basket,
     * which may be null, through applyBasketToOffer. Failure and Loading already have the right
     * type and are returned as the same objects.
     */
    override fun applyBasketToOffers(offerResult: Result2<List<Offer>>, basket: Basket?): Result2<List<Offer>> {
        return when (offerResult) {
            is Result2.Failure -> offerResult
            is Result2.Loading -> offerResult
            is Result2.Success -> Result2.Success(
                offerResult.payload.map { offer -> applyBasketToOffer(offer, basket) }
            )
        }
    }
}

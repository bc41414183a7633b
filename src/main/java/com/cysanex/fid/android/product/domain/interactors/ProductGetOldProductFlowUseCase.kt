/*
 * Builds a product's offer stream for one store, slot and GTIN, then hands it to the inherited
 * consolidator along with the basket observer. applyBasketToOffer is the override through which a
 * basket is folded into one offer result.
 */
package com.cysanex.fid.android.product.domain.interactors

import app.card.Result2
import com.cysanex.fid.android.domain.interactors.basket.ObserveBasketUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOldProductFlowUseCase
import com.cysanex.fid.android.domain.interactors.slot.GetSlotSliceUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.offer.Offer
import com.cysanex.fid.android.product.domain.repositories.ProductRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductGetOldProductFlowUseCase @Inject constructor(
    private val repository: ProductRepository,
    private val getSlotSliceUseCase: GetSlotSliceUseCase,
    observeBasketUseCase: ObserveBasketUseCase,
) : GetOldProductFlowUseCase,
    AbstractFlowConsolidator(observeBasketUseCase) {

    override suspend fun invoke(param: GetOldProductFlowUseCase.Param): Flow<Result2<Offer>> {
        // Falls back to the default slot when the slot lookup fails
        val slotId = getSlotSliceUseCase().getOrNull() ?: "1A"

        // The GTIN wrapper is reduced to its raw value before the repository query.
        val offers = repository.getOfferFlow(param.readStoreService(), param.readGtin().value, slotId)

        // The offer flow is not collected here; consolidate returns the flow the caller receives.
        return consolidate(offers)
    }

    /**
     * Only a success carries an offer to change, and a null basket still reaches applyBasket;
     * loading and failure results come back as the same instances.
     */
    override fun applyBasketToOffer(offerResult: Result2<Offer>, basket: Basket?): Result2<Offer> {
        return when (offerResult) {
            is Result2.Success -> Result2.success(applyBasket(offerResult.payload, basket))
            is Result2.Loading -> offerResult
            is Result2.Failure -> offerResult
        }
    }
}

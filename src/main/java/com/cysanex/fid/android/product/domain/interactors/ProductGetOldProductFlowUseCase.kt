package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.product.GetOldProductFlowUseCase
import com.cysanex.fid.android.domain.interactors.slot.SlotIdInteractor
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.offer.Offer
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import repositories.ProductRepository
import types.ResultL

class ProductGetOldProductFlowUseCase @Inject constructor(
    private val repository: ProductRepository,
    private val getSlotSliceUseCase: SlotIdInteractor,
    observeBasketUseCase: ObserveCurrentBasketUseCase,
) : GetOldProductFlowUseCase,
    AbstractFlowConsolidator(observeBasketUseCase) {

    override suspend fun invoke(param: GetOldProductFlowUseCase.Param): Flow<ResultL<Offer>> {
        // Falls back to the default slot when the slot lookup fails
        val slotId = getSlotSliceUseCase().getOrNull() ?: "1A"

        // Offers are requested for this store, GTIN and slot, so a failed slot lookup still
        // produces an offer flow.
        val offers = repository.getOfferFlow(param.readStoreService(), param.readGtin(), slotId)

        // The base consolidator was built with the current-basket observer.
        return consolidate(offers)
    }

    override fun applyBasketToOffer(offerResult: ResultL<Offer>, basket: Basket?): ResultL<Offer> {
        // Only a successful offer has the basket applied; Loading and Failure carry no offer
        // payload and are passed through unchanged.
        return when (offerResult) {
            is ResultL.Success -> ResultL.success(applyBasket(offerResult.payload, basket))
            is ResultL.Loading -> offerResult
            is ResultL.Failure -> offerResult
        }
    }
}

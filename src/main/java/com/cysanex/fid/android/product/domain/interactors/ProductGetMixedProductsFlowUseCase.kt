package com.cysanex.fid.android.product.domain.interactors

import com.cysanex.fid.android.domain.interactors.basket.ObserveCurrentBasketUseCase
import com.cysanex.fid.android.domain.interactors.product.GetMixedProductsFlowUseCase
import com.cysanex.fid.android.domain.interactors.slot.SlotIdInteractor
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.offer.Offer
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import repositories.ProductRepository
import results.ResultL

class ProductGetMixedProductsFlowUseCase @Inject constructor(
    private val repository: ProductRepository,
    private val getSlotSliceUseCase: SlotIdInteractor,
    observeBasketUseCase: ObserveCurrentBasketUseCase
) : AbstractFlowConsolidator(observeBasketUseCase), GetMixedProductsFlowUseCase {

    /**
     * The slot is read once per call, before the stream is built, so a slot change needs a new
     * invoke.
     */
    override suspend fun invoke(param: GetMixedProductsFlowUseCase.Param): Flow<ResultL<List<Offer>>> {
        // Falls back to the default slot when the slot lookup fails
        val slotId = getSlotSliceUseCase().getOrNull() ?: "1A"
        return repository.getMixedOffers(
            storeService = param.storeService,
            gtin = param.gtin,
            slotId = slotId
        ).consolidate()
    }

    /**
     * Only Success is rewritten, with the basket applied to each offer and the list order kept.
     * Failure and Loading hold no offers and are returned as the same instance. A null basket is
     * passed on as is.
     */
    override fun applyBasketToOffers(offerResult: ResultL<List<Offer>>, basket: Basket?): ResultL<List<Offer>> {
        return when (offerResult) {
            is ResultL.Failure -> offerResult
            is ResultL.Loading -> offerResult
            is ResultL.Success -> ResultL.Success(
                offerResult.payload.map { offer -> applyBasketToOffer(offer, basket) }
            )
        }
    }
}

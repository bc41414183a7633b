package com.cysanex.fid.android.basket.domain.interactors

import com.cysanex.fid.android.basket.domain.models.extension.getOfferError
import com.cysanex.fid.android.basket.domain.repositories.BasketRepository
import com.cysanex.fid.android.domain.interactors.product.UpdateItemBasketQuantityResult
import com.cysanex.fid.android.domain.interactors.product.UpdateItemBasketQuantityUseCase
import javax.inject.Inject

/**
 * Use case responsible for updating the quantity of a specific item within a shopping basket.
 *
 * This use case abstracts the interaction with [BasketRepository] to update items based on quantity.
 */
class BasketItemQuantityUpdateUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : UpdateItemBasketQuantityUseCase {
    /**
     * Updates the quantity of an item in the basket.
     *
     * If the basket or basket type is missing, that error is returned. If the update succeeds, it
     * returns either Success or an OfferError if an offer of the basket has an error. If an
     * unexpected error occurs during the update, it is wrapped in OtherError.
     */
    override suspend operator fun invoke(params: UpdateItemBasketQuantityUseCase.Param): UpdateItemBasketQuantityResult {
        // Searches only the cached baskets, so a reference not held there returns NoBasketError
        // without any repository call.
        val basket = basketRepository.basketListFlow.value.find {
            it.reference == params.basketReference
        } ?: return UpdateItemBasketQuantityResult.NoBasketError

        val basketType = basket.type ?: return UpdateItemBasketQuantityResult.NoBasketTypeError

        val updateResult = basketRepository.updateItemQuantity(
            basketReference = params.basketReference,
            basketType = basketType,
            facilityServiceId = basket.facilityServiceId,
            gtin = params.gtin,
            quantity = params.quantity
        )
        return updateResult.getOrNull()?.let { summary ->
            summary.baskets.firstOrNull { it.reference == params.basketReference }?.getOfferError()
                ?.let { UpdateItemBasketQuantityResult.OfferError(it) }
                ?: UpdateItemBasketQuantityResult.Success(summary)
        } ?: UpdateItemBasketQuantityResult.OtherError(updateResult.exceptionOrNull())
    }
}

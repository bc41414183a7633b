package com.cysanex.fid.android.basket.domain.interactors

import app.basket2.BasketError
import app.basket2.BasketItemQuantityUseCase
import extension.findOfferError
import repository.BasketRepository
import javax.inject.Inject

/**
 * Use case responsible for updating the quantity of a specific item within a shopping basket.
 *
 * This use case abstracts the interaction with [BasketRepository] to update items based on quantity.
 */
class BasketItemQuantityUpdateUseCase @Inject constructor(
    private val basketRepository: BasketRepository
) : BasketItemQuantityUseCase {
    /**
     * Updates the quantity of an item in the basket.
     *
     * If the basket or basket type is missing, a [BasketError] is returned.
     * If the update succeeds, it returns either [BasketError.Success] or an [BasketError.OfferError2] if an offer error exists.
     * If an unexpected error occurs during the update, it is wrapped in [BasketError.OtherError].
     *
     * @param params A [BasketItemQuantityUseCase.UpdateQuantityParams] instance containing the basket reference, product GTIN, and quantity.
     * @return A [BasketError] indicating the result of the quantity update operation.
     * Can be [BasketError.NoBasketError], [BasketError.NoBasketTypeError], [BasketError.Success],
     * [BasketError.OfferError2], or [BasketError.OtherError].
     */
    override suspend operator fun invoke(params: BasketItemQuantityUseCase.UpdateQuantityParams): BasketError {
        // Searches only the cached baskets, so a reference not held there returns NoBasketError
        // without any repository call.
        val basket = basketRepository.baskets.value.find {
            it.reference == params.basketRef
        } ?: return BasketError.NoBasketError

        // The update request needs a type, so a basket without one stops here before any request
        // is sent.
        val basketType = basket.type ?: return BasketError.NoBasketTypeError

        val updateResult = basketRepository.updateItemQuantity(
            basketReference = params.basketRef,
            basketType = basketType,
            facilityServiceId = basket.facilityServiceId,
            gtin = params.productGtin,
            quantity = params.quantity
        )
        // A successful update can still carry an offer error on the returned basket, and that
        // error is reported instead of Success.
        return updateResult.getOrNull()?.let { updatedBasket ->
            updatedBasket.findOfferError()?.let { BasketError.OfferError2(it) } ?: BasketError.Success
        } ?: run {
            // Reached on failure, and also on a success whose value is null, in which case the
            // wrapped exception is null.
            BasketError.OtherError(updateResult.exceptionOrNull())
        }
    }


}
